package app.live.sdk.registry.builder.liveproxy;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.service.hub.ServiceHub;
import e.n.e.liveproxy.LiveProxyImpl;

/**
 * Makes the live SDK's host proxy (LiveProxyInterface): it answers from the host's ServiceHub in
 * the same container.
 */
public class LiveProxyAdapter implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new LiveProxyImpl(container.get(ServiceHub.class));
    }
}
