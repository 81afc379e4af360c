/*
 * Creates WelnoTroService and sets a RankHost on it whose getters read the container when called:
 * the anchor id from the room's live info, the logger, the SocketClient, and the push client's
 * message channel.
 */
package app.live.sdk.registry.builder.rank;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.room.api.GiftResService;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;
import e.n.f.rank.RankHost;
import e.n.f.welnotro.WelnoTroService;

/**
 * Makes the room's anchor rank service; its host reads the room's anchor id, the channel and the
 * push channel from the container on each call.
 */
public class RankServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        WelnoTroService service = new WelnoTroService();
        service.setHost(new RankHost() {
            @Override
            public long getAnchorExId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                // Returns 0 when the live info or its roomInfo is null. Otherwise it returns
                // roomInfo.anchorId as the room holds it at the time of the call.
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.anchorId;
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }

            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public MessageChannel getRankRequest() {
                // getRankRequest returns the push client's message channel, the same one the other
                // room services here get from PushClientFactory.
                return container.get(PushClientFactory.class).getMessageChannel();
            }
        });
        return service;
    }
}
