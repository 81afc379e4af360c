/*
 * Creates a new NetworkStateService on each create call; the container is not used.
 */
package app.live.sdk.registry.builder.network;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.service.network.NetworkStateService;
import app.provider.DownloaderFactory;

/**
 * Makes the network state service (app.live.api.process.ProcessInfo).
 */
public class NetworkServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new NetworkStateService();
    }
}
