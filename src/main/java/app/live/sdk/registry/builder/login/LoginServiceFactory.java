package app.live.sdk.registry.builder.login;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's login service (app.live.api.login.LoginService2); it asks the container for
 * the host runner when a guest must log in.
 */
public class LoginServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new LiveLoginService(container);
    }
}
