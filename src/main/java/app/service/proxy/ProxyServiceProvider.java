/*
 * Creates a HostServicesImpl wired to a new ProxyService over the given container. ServiceRegistry
 * registers this provider under the ActivityRunner key in Live scope.
 */
package app.service.proxy;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;
import app.live.sdk.host.HostServicesImpl;

public class ProxyServiceProvider implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceResolver) {
        HostServicesImpl hostServicesImpl = new HostServicesImpl();
        hostServicesImpl.setHostServices(new ProxyService(this, serviceResolver));
        return hostServicesImpl;
    }
}
