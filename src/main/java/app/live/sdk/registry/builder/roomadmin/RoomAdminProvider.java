/*
 * Creates an AccompanyWatchService and attaches a RoomContext before returning it. Each getter
 * looks up the socket client, room status, gift resource service or logger in the container at the
 * moment it is called, so the service sees whatever the container currently holds. The program id
 * is derived from the live info of the gift resource service.
 */
package app.live.sdk.registry.builder.roomadmin;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.room.api.GiftResService;
import app.provider.DownloaderFactory;
import app.roominfo.model.RoomAudienceInfo;
import e.n.f.roomapi.AccompanyWatchService;
import e.n.f.roomapi.RoomContext;

/**
 * Makes the room's watch-together service; its host reads the channel, the room status, the live
 * program and the logger from the container on each call.
 */
public class RoomAdminProvider implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        AccompanyWatchService service = new AccompanyWatchService();
        service.setHost(new RoomContext() {
            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public RoomStatusInterface getRoomStatus() {
                return container.get(RoomStatusInterface.class);
            }

            @Override
            public String getProgramId() {
                // The container must hold a GiftResService here, because its result is used
                // without a null check. A missing live info or room info yields a null program id.
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                return info == null || info.roomInfo == null ? null : info.roomInfo.programId;
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }
        });
        return service;
    }
}
