/*
 * Creates the live history service and binds it to a channel source that fetches the container's
 * SocketClient on each getChannel call instead of at creation.
 */
package app.live.sdk.registry.builder.livehistory;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.sdk.SocketClient;
import app.livehistory.LiveHistoryService;
import app.livehistory.api.ChannelSource;
import app.provider.DownloaderFactory;

/**
 * Makes the live history (end page) service; it sends its requests on the container's channel.
 */
public class LiveHistoryApiFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        LiveHistoryService service = new LiveHistoryService();
        service.bindChannel(new ChannelSource() {
            @Override
            public SocketClient getChannel() {
                // Resolved per call, so the channel need not exist when create runs.
                return container.getService(SocketClient.class);
            }
        });
        return service;
    }
}
