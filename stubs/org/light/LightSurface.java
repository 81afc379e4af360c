// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/** The texture the engine renders into. */
public class LightSurface {
    private final int textureId;
    private final int width;
    private final int height;
    private boolean released;

    private LightSurface(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public static LightSurface makeFromTexture(int textureId, int width, int height) {
        return new LightSurface(textureId, width, height);
    }

    public int getTextureId() {
        return textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void release() {
        released = true;
    }
}
