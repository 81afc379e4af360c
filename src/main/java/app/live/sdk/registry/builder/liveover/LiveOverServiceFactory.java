package app.live.sdk.registry.builder.liveover;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.service.liveoverapi.LiveOverHost;
import app.provider.DownloaderFactory;
import e.n.f.liveover.LiveOverService;

/**
 * Makes the live-over (harvest) service; its host reads the channel and the logger from the
 * container on each call.
 */
public class LiveOverServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        LiveOverService service = new LiveOverService();
        service.setHost(new LiveOverHost() {
            @Override
            public SocketClient getChannel() {
                return container.getService(SocketClient.class);
            }

            @Override
            public Logger3 logger() {
                return container.getService(Logger3.class);
            }
        });
        return service;
    }
}
