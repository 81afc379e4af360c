/*
 * Copies one texture's pixels into another through a single framebuffer name. create needs a
 * current GL context before copyTexture is called, and release deletes the name.
 */
package app.video.preprocess;

import android.opengl.GLES20;

public class FramebufferHelper {
    /**
     * One-element array because the GL generate and delete calls read and write names through an
     * array and an offset.
     */
    public int[] framebuffer = new int[1];

    public FramebufferHelper() {
    }

    public void release() {
        GLES20.glDeleteFramebuffers(1, this.framebuffer, 0);
    }

    public void create() {
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);
    }

    // Copies the source texture into the dest texture through the framebuffer.
    public void copyTexture(int width, int height, int source, int dest) throws IllegalArgumentException {
        if (width > 0 && height > 0 && source >= 0 && dest >= 0) {
            GLES20.glBindFramebuffer(36160, this.framebuffer[0]);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, source, 0);
            GLES20.glBindTexture(3553, dest);
            // This is a sub-image copy from the origin, so dest must already be allocated at least
            // width by height.
            GLES20.glCopyTexSubImage2D(3553, 0, 0, 0, 0, 0, width, height);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, 0, 0);
            GLES20.glBindFramebuffer(36160, 0);
        } else {
            throw new IllegalArgumentException();
        }
    }
}
