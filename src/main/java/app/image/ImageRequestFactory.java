/*
 * Provider that builds a new EmptyImageRequest on each get and passes itself in as that request's
 * factory.
 */
package app.image;

import app.base.framework.core.common.pattern.Provider;

public final class ImageRequestFactory implements Provider<ImageRequest2> {

    @Override
    public ImageRequest2 get() {
        return new EmptyImageRequest(this);
    }
}
