/*
 * Supplies the container with the link component: each create call returns a new
 * SytaToManagerImpl, and the container is not used.
 */
package live.zalrizo;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class SytaToManagerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new SytaToManagerImpl();
    }
}
