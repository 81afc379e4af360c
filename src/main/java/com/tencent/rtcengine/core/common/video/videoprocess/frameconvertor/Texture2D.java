/*
 * Wraps one OpenGL ES 2D texture whose storage is allocated at a given size and channel count,
 * with no pixel data. updateSize reallocates only when the size changes, deleting the old texture
 * before createTexture makes a new one. release frees the texture and returns the object to its
 * empty state. Every GL call acts on the context current on the calling thread, so these methods
 * must run where that context is current.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

import app.live.api.log.Logger2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Texture2D {
    /**
     * -1 marks that no GL texture is owned, and updateSize and release skip the delete while it
     * holds.
     */
    public int textureId = -1;
    public int height;
    public int width;
    /**
     * Picks the storage format in createTexture: 4 gives RGBA, 3 RGB, 2 luminance-alpha and 1
     * luminance.
     */
    public int channelCount = 4;

    public Texture2D() {
    }

    public Texture2D(int channelCount) {
        this.channelCount = channelCount;
    }


    public void updateSize(int width, int height) {
        // An unchanged size keeps the texture, so calling this every frame is cheap: 1280x720 to
        // 1280x720 does nothing, while 1280x720 to 720x1280 deletes and reallocates. After
        // release, width and height are 0, so any nonzero size allocates again.
        if ((width != this.width) || (height != this.height)) {
            if (textureId != -1) {
                int[] textures = new int[1];
                textures[0] = textureId;
                GLES20.glDeleteTextures(1, textures, 0);
                Logger2.debug("RTCTexture2D", "glDeleteTextures: " + textureId);
            }
            this.textureId = createTexture(width, height, channelCount);
            this.width = width;
            this.height = height;
        }
    }

    /**
     * @return textureID
     */
    public int getTextureId() {
        return textureId;
    }

    /**
     * 资源释放方法
     */
    public void release() {
        if (textureId != -1) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
            Logger2.debug("RTCTexture2D", "glDeleteTextures: " + textureId);
        }
        textureId = -1;
        width = 0;
        height = 0;
    }

    public static int createTexture(int width, int height, int channelCount) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        Logger2.debug("RTCTexture2D", "glGenTextures textureId: " + textures[0]);

        // The new texture stays bound to GL_TEXTURE_2D after this method returns.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // channelCount is the number of color channels per pixel
        if (channelCount == 4) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D,
                    0,
                    GLES20.GL_RGBA,
                    width,
                    height,
                    0,
                    GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE,
                    null);

        } else if (channelCount == 1) {
            // Rows of one-byte pixels need not be 4-byte multiples (width 3 gives 3-byte rows), so
            // unpack alignment drops to 1. The setting stays in the context and applies to later
            // uploads too.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                    GLES20.GL_LUMINANCE,
                    width, height, 0, GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE, null);
        } else if (channelCount == 2) {
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                    GLES20.GL_LUMINANCE_ALPHA,
                    width, height, 0, GLES20.GL_LUMINANCE_ALPHA,
                    GLES20.GL_UNSIGNED_BYTE, null);

        } else if (channelCount == 3) {
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, width,
                    height, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, null);
        }

        // A channel count outside 1 to 4 still returns a generated id, but that texture has no
        // storage allocated.
        return textures[0];
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TextureChannel {
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
