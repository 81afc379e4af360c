/*
 * Returns a new AVPlayerBuilderService on each create; the container is not used.
 */
package app.live.sdk.registry.builder.player;

import com.tencent.ilivesdk.avplayerbuilderservice.AVPlayerBuilderService;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the room's video player service.
 */
public class AVPlayerBuilderFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new AVPlayerBuilderService();
    }
}
