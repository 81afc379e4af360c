package app.core.graphics.texture;

/**
 * The size of the surface a render pass draws into.
 */
public class Viewport {
    public final int width;
    public final int height;

    public Viewport(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
