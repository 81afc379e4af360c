package app.live.sdk.registry.builder.roominfo;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the service that uploads the prepare page's cover picture for the room (RoomInfoProvider).
 */
public class RoomInfoProviderFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new CoverUploadService();
    }
}
