package lib.media.camera.core;

/**
 * A camera frame size in pixels: what the capture source asks for, and the preview size that the
 * camera reports once its preview runs.
 */
public class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
