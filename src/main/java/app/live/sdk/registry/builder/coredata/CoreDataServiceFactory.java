package app.live.sdk.registry.builder.coredata;

import app.core.ServiceContainer;
import app.coredata.CoreDataEnv;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.room.api.GiftResService;
import app.metrics.CoreDataService;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;

/**
 * Makes the room's metrics (core data) service. Its env is set before onCreate, as the service
 * needs; it reads the logger, the push channel, the channel and the room's ids from the container
 * on each call.
 */
public class CoreDataServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        CoreDataService service = new CoreDataService();
        service.setEnv(new CoreDataEnv() {
            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }

            @Override
            public MessageChannel getConfig() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }

            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public long getRoomId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.roomId;
            }

            @Override
            public String getProgramId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                return info == null || info.roomInfo == null ? null : info.roomInfo.programId;
            }
        });
        return service;
    }
}
