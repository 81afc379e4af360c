/*
 * Supplies ImageRequest2 with a new FrescoImageLoader carrying the constructor defaults on each
 * get() call.
 */
package app.image.loader;

import app.base.framework.core.common.pattern.Provider;
import app.image.ImageRequest2;

/**
 * 封装Fresco 为 {@link ImageRequest2}
 */

public final class FrescoLoaderFactory implements Provider<ImageRequest2> {

    public FrescoLoaderFactory() {
    }

    @Override
    public ImageRequest2 get() {
        return new FrescoImageLoader();
    }

}
