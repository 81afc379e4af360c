/*
 * Builds an AnchorGearService whose channel provider looks up the SocketClient in the container on
 * each getConnection call.
 */
package app.live.sdk.registry.builder.sytato;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.sdk.SocketClient;
import app.provider.DownloaderFactory;
import e.n.f.anchorgear.AnchorGearService;
import live.protocol2.ComponentProvider;

/**
 * Makes the anchor gear requestor; it sends its requests on the container's channel.
 */
public class SytaToRequestorFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        AnchorGearService service = new AnchorGearService();
        service.setChannel(new ComponentProvider() {
            @Override
            public SocketClient getConnection() {
                // Looked up per call rather than captured once, so each request uses whatever
                // SocketClient the container holds at that moment.
                return container.getService(SocketClient.class);
            }
        });
        return service;
    }
}
