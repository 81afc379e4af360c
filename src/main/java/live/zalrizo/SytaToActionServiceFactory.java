/*
 * Creates a new SytaToActionService on each call and ignores the container argument.
 */
package live.zalrizo;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

public class SytaToActionServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer diContainer) {
        return new SytaToActionService();
    }
}
