package app.wiring.room;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.push.PushClientFactory;
import app.live.room.api.GiftResService;
import app.roominfo.model.RoomAudienceInfo;
import app.core.ServiceContainer;

/**
 * 房间信息
 */
public class RoomContext implements room.service2.RoomContext {

    public final RoomFactory factory;
    public final ServiceContainer resolver;

    public RoomContext(RoomFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    @Override
    public MessageChannel getSession() {
        // Goes through the PushClientFactory entry, whose getMessageChannel supplies the message channel.
        return resolver.get(PushClientFactory.class).getMessageChannel();
    }

    @Override
    public SocketClient getChannel() {
        return resolver.get(SocketClient.class);
    }

    @Override
    public Logger3 getLogger() {
        return resolver.get(Logger3.class);
    }

    /**
     * Falls back to 0 when the live info is null or has no room info. Otherwise it returns the
     * room info's roomId.
     */
    @Override
    public long getRoomId() {
        long roomId = 0;
        RoomAudienceInfo data = resolver.get(GiftResService.class).getLiveInfo();
        if (data != null && data.roomInfo != null) {
            roomId = data.roomInfo.roomId;
        }
        return roomId;
    }
}
