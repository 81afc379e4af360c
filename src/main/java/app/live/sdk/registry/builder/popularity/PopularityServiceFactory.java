package app.live.sdk.registry.builder.popularity;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import room.callback.ChannelContext;
import room.callback.PopularityService;

/**
 * Makes the room's popularity (charm) service. Its context is attached before the service is
 * returned and reads the room's push channel, the live channel and the logger from the container
 * on each call.
 */
public class PopularityServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        PopularityService service = new PopularityService();
        service.setChannelHost(new ChannelContext() {
            @Override
            public MessageChannel getSession() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }

            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }
        });
        return service;
    }
}
