package app.live.sdk.registry.builder.roomstatus;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.roomservice.RoomStatusImpl;

/**
 * Makes the state holder of the current live room.
 */
public class RoomStatusAdapter implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new RoomStatusImpl();
    }
}
