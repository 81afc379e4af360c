/*
 * Request type whose start does nothing, so a request built from it keeps its settings but never
 * loads an image.
 */
package app.image;

@SuppressWarnings("unused")
public class EmptyImageRequest extends ImageRequest2 {

    public final ImageRequestFactory factory;

    public EmptyImageRequest(ImageRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public void start() {
        // intentionally blank
    }
}
