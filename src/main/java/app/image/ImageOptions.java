package app.image;

public class ImageOptions {

    public int width = 10;

    public int height;

    public int padding = 10;

    public int duration = 30;

    public int spacing;

    public int radius;

    /**
     * This overrides the field initializer, so a new instance has duration 20, not 30, and height
     * starts at 0.
     */
    public ImageOptions() {
        duration = 20;
        spacing = 5;
        radius = 10;
    }

    public ImageOptions setWidth(int width) {
        this.width = width;
        return this;
    }

    public ImageOptions setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public ImageOptions setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public ImageOptions setHeight(int height) {
        this.height = height;
        return this;
    }

    public ImageOptions setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public ImageOptions setRadius(int radius) {
        this.radius = radius;
        return this;
    }

}
