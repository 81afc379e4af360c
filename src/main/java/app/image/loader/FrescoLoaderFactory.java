package app.image.loader;

import app.base.function.Factory;
import app.image.ImageRequest2;

/**
 * 封装Fresco 为 {@link ImageRequest2}
 */

public final class FrescoLoaderFactory implements Factory<ImageRequest2> {

    public FrescoLoaderFactory() {
    }

    @Override
    public ImageRequest2 get() {
        // A new loader per call, so per-request fields are never shared.
        return new FrescoImageLoader();
    }

}
