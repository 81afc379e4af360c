/*
 * Creates VideoStateMessageService and gives it a RoomContext that answers each query from the
 * container when asked. The room id, type and program id each read GiftResService's live info
 * again, so every call reflects the room at that moment. The push channel comes from
 * PushClientFactory.
 */
package app.live.sdk.registry.builder.player;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.message.MessageChannel;
import app.live.room.api.GiftResService;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;
import app.videostate.push.VideoStateMessageService;
import app.videostate.room.RoomContext;

/**
 * Makes the room's video state push service; its room context reads the room (id, type, program
 * id) of the room service and the push channel from the container on each call.
 */
public class VideoStateObserverFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        VideoStateMessageService service = new VideoStateMessageService();
        service.setRoomProvider(new RoomContext() {
            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }

            @Override
            public MessageChannel getMessageChannel() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }

            @Override
            public long getRoomId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                // Each getter fetches the live info on its own. Calls to getRoomId and getRoomType
                // can therefore see different live info if it changes between them.
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.roomId;
            }

            @Override
            public int getRoomType() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                // Missing live info or roomInfo gives room type 0, the same value the id getter
                // returns in that case.
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.roomType;
            }

            @Override
            public String getProgramId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                // Unlike the numeric getters, a missing room gives null here, not 0.
                return info == null || info.roomInfo == null ? null : info.roomInfo.programId;
            }
        });
        return service;
    }
}
