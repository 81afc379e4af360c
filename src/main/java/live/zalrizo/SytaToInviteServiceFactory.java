/*
 * Factory whose create ignores the service container and returns a new SytaToInviteService on
 * every call.
 */
package live.zalrizo;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class SytaToInviteServiceFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        return new SytaToInviteService();
    }
}
