/*
 * Creates a new SytaToExitService on each call and does not use the container argument.
 */
package live.zalrizo;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

public class SytaToExitServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer diContainer) {
        return new SytaToExitService();
    }
}
