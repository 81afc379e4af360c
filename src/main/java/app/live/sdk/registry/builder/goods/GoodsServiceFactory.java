package app.live.sdk.registry.builder.goods;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.room.api.GiftResService;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;
import app.session.AppSession;
import e.n.f.ecommerce.ProgramInfo;
import e.n.f.ecommerce.impl.GoodsServiceImpl;

/**
 * Makes the room's goods (e-commerce) service. Its program info is set before onCreate, as the
 * service needs; it reads the room's program id, the channel and the push channel from the
 * container on each call.
 */
public class GoodsServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        GoodsServiceImpl service = new GoodsServiceImpl();
        service.setProgramInfo(new ProgramInfo() {
            @Override
            public String getProgramId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                return info == null || info.roomInfo == null ? null : info.roomInfo.programId;
            }

            @Override
            public int getClientType() {
                return container.get(AppSession.class).getClientType();
            }

            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public MessageChannel getChannelManager() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }
        });
        return service;
    }
}
