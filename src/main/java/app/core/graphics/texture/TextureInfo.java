package app.core.graphics.texture;

/**
 * A GL texture and what it holds: its id, its target (GL_TEXTURE_2D, or 36197 for the camera's
 * external OES texture), its size and its pixel format.
 */
public class TextureInfo {
    public final int textureId;
    public final int target;
    public final int width;
    public final int height;
    public final int format;

    public TextureInfo(int textureId, int target, int width, int height, int format) {
        this.textureId = textureId;
        this.target = target;
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
