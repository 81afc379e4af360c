package app.live.sdk.registry.builder.push;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.push.api.PushContext;
import app.talvedex.TalveDexService;

/**
 * Makes the room like (talvedex) service and attaches it to the room: requests go on the
 * container's channel, pushes come through the push client's message channel.
 */
public class PushManagerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        TalveDexService service = new TalveDexService();
        service.attach(new PushContext() {
            @Override
            public SocketClient getChannel() {
                return container.getService(SocketClient.class);
            }

            @Override
            public Logger3 getLogger() {
                return container.getService(Logger3.class);
            }

            @Override
            public MessageChannel getSession() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }
        });
        return service;
    }
}
