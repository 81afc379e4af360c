package live.sytato.anchor;

import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

/**
 * Each create call returns a new SytaToPollingService instance.
 */
public class AnchorListServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new SytaToPollingService();
    }
}
