package app.live.sdk.registry.builder.image;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's image loader (app.image2.ImageLoader) over the app's image pipeline.
 */
public class ImageLoaderFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new PipelineImageLoader();
    }
}
