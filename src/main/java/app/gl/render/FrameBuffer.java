/*
 * Wraps one offscreen GL framebuffer whose only color target is a width×height texture. GL objects
 * are created lazily: bindAndClear calls allocate on first use, then sets the viewport and clears
 * to opaque black, so later drawing lands in the texture until unbind restores the default
 * framebuffer. getTextureId reads the same texture for sampling. release deletes both objects and
 * nulls the arrays, so a later bindAndClear creates them again. Every GL call here needs a current
 * GL context on the calling thread.
 */
package app.gl.render;

import android.opengl.GLES20;

public class FrameBuffer {
    public int height;
    public int[] textureIds;
    public int width;
    public int[] framebufferIds;
    public boolean enabled;

    public FrameBuffer(int width, int height) {
        this(width, height, true);
    }

    public void bindAndClear() {
        // The constructor never touches GL, so the first bind is where the objects get created.
        if(this.framebufferIds == null || this.textureIds == null) {
            this.allocate();
        }

        // The viewport must match the texture size, or drawing would keep the previous viewport,
        // such as the screen's size.
        GLES20.glViewport(0, 0, this.width, this.height);
        GLES20.glBindFramebuffer(36160, this.framebufferIds[0]);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        // Only the color buffer is cleared, because no depth or stencil attachment exists.
        GLES20.glClear(16384);
    }

    public int getHeight() {
        return this.height;
    }

    public int getTextureId() {
        // -1 means the texture is not allocated yet or was released.
        return this.textureIds == null ? -1 : this.textureIds[0];
    }

    public int getWidth() {
        return this.width;
    }

    // Creates the framebuffer and its texture only when neither exists yet.
    public boolean allocate() {
        if(this.framebufferIds != null || this.textureIds != null) {
            return false;
        }

        // Both arrays hold one id, so the loop below runs exactly once.
        this.framebufferIds = new int[1];
        this.textureIds = new int[1];
        GLES20.glGenFramebuffers(this.framebufferIds.length, this.framebufferIds, 0);
        GLES20.glGenTextures(this.textureIds.length, this.textureIds, 0);
        int i;
        for(i = 0; i < this.textureIds.length; ++i) {
            GLES20.glBindTexture(3553, this.textureIds[i]);
            // Passing null for the pixel data reserves RGBA byte storage without uploading any
            // pixels.
            GLES20.glTexImage2D(3553, 0, 6408, this.width, this.height, 0, 6408, 5121, null);
            GLES20.glTexParameterf(3553, 10240, 9729f);
            GLES20.glTexParameterf(3553, 10241, 9729f);
            // Clamp-to-edge wrapping with linear filtering and no mipmaps lets GLES 2.0 sample
            // textures whose size is not a power of two.
            GLES20.glTexParameterf(3553, 10242, 33071f);
            GLES20.glTexParameterf(3553, 10243, 33071f);
            GLES20.glBindFramebuffer(36160, this.framebufferIds[i]);
            // Makes the texture the framebuffer's first color attachment, so rendering writes into
            // it.
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textureIds[i], 0);
            // Unbinding both leaves no stray binding that later GL calls could change by accident.
            GLES20.glBindTexture(3553, 0);
            GLES20.glBindFramebuffer(36160, 0);
        }

        return true;
    }

    public void release() {
        if(this.textureIds != null) {
            // Nulling after the delete makes a second release a no-op and lets bindAndClear
            // allocate again.
            GLES20.glDeleteTextures(1, this.textureIds, 0);
            this.textureIds = null;
        }

        if(this.framebufferIds != null) {
            GLES20.glDeleteFramebuffers(1, this.framebufferIds, 0);
            this.framebufferIds = null;
        }
    }

    public void unbind() {
        // Binding 0 sends drawing back to the window's default framebuffer.
        GLES20.glBindFramebuffer(36160, 0);
    }

    public FrameBuffer(int width, int height, boolean enabled) {
        super();
        this.width = width;
        this.height = height;
        this.framebufferIds = null;
        this.textureIds = null;
        this.enabled = enabled;
    }
}
