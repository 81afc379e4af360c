package com.tencent.monet.api;

import android.graphics.SurfaceTexture;

/**
 * The SurfaceTexture that the player decodes into, with the video size and crop the player sets
 * for the frames it delivers.
 */
public class TPMonetSurfaceTexture extends SurfaceTexture {
    /** The visible part of the decoded frame, and models for which cropping is not done. */
    public static class CropInfo {
        public int videoWidth;
        public int videoHeight;
        public int cropLeft;
        public int cropRight;
        public int cropTop;
        public int cropBottom;
        public String blackList;
    }

    public volatile int width;
    public volatile int height;
    public volatile CropInfo cropInfo;

    public TPMonetSurfaceTexture(int texName) {
        super(texName);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }
}
