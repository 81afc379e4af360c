/*
 * Builds a new LinkPkManagerImpl on each create call and does not use the given service container.
 */
package live.zalrizo;

import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class LinkPkManagerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        return new LinkPkManagerImpl();
    }
}
