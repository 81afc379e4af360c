package app.live.api.lottie;

/**
 * An image that a lottie animation asks for: its id and file within the animation's image folder,
 * with the size the animation draws it at.
 */
public class ImageAsset {
    public final String id;
    public final String fileName;
    public final String dirName;
    public final int width;
    public final int height;

    public ImageAsset(String id, String fileName, String dirName, int width, int height) {
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
        this.width = width;
        this.height = height;
    }
}
