/*
 * Builds the WordCheckService and gives it a ChannelProvider that looks up the SocketClient in the
 * container on every call, not once at create.
 */
package app.live.sdk.registry.builder.contentcheck;

import app.contentcheck.ChannelProvider;
import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.sdk.SocketClient;
import app.provider.DownloaderFactory;
import e.n.f.wordcheck.WordCheckService;

/**
 * Makes the content (word) check service; it sends its checks on the container's channel.
 */
public class ContentCheckServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        WordCheckService service = new WordCheckService();
        service.setService(new ChannelProvider() {
            @Override
            public SocketClient getChannel() {
                // A SocketClient added or replaced later is picked up by the next call.
                return container.getService(SocketClient.class);
            }
        });
        return service;
    }
}
