package app.config4;

/**
 * A capture size of a video quality preset, in pixels.
 */
public class VideoQualityInfo {
    public final int width;
    public final int height;

    public VideoQualityInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
