package app.wiring.room;

import app.live.api.LiveComponent;
import app.roomservice.RoomServiceImpl;
import room.service2.RoomService;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 *  房间外部类
 */
public class RoomFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer resolver) {
        RoomService cp = new RoomServiceImpl();
        // The component receives its context here, once per create call.
        cp.setRoomContext(new RoomContext(this, resolver));
        return cp;
    }
}
