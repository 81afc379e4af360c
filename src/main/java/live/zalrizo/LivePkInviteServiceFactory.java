/*
 * Creates a new LivePkInviteService on each call and does not use the container argument.
 */
package live.zalrizo;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

public class LivePkInviteServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer diContainer) {
        return new LivePkInviteService();
    }
}
