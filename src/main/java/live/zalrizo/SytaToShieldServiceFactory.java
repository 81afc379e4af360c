package live.zalrizo;

import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

/**
 * Each create call builds a new, separate SytaToShieldServiceImpl.
 */
public class SytaToShieldServiceFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer container) {
        return new SytaToShieldServiceImpl();
    }
}
