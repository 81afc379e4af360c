/*
 * Returns a new RoomStub for every call without passing it a context; the service container
 * argument is not used.
 */
package app.wiring.room;

import app.live.api.LiveComponent;
import app.live.biz.room.RoomStub;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 房间入口类
 *
 */
public class RoomStubFactory implements DownloaderFactory {
    public RoomStubFactory() {}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        return new RoomStub();
    }
}
