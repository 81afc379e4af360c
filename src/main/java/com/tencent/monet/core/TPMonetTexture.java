package com.tencent.monet.core;

/**
 * A GL texture of the Monet pipeline: its texture and frame buffer ids, size, format, name and
 * type (10001 2D, 10002 external OES, as the renderers read it).
 */
public class TPMonetTexture {
    public int mTextureId = 0;
    public int mFrameBufferId = 0;
    public int mWidth = 0;
    public int mHeight = 0;
    public int mFormat = 0;
    public String mName = "";
    public int mTextureType = 0;

    @Override
    public String toString() {
        return "TPMonetTexture{name=" + mName + ", textureId=" + mTextureId + ", frameBufferId=" + mFrameBufferId
                + ", " + mWidth + "x" + mHeight + ", format=" + mFormat + ", type=" + mTextureType + "}";
    }
}
