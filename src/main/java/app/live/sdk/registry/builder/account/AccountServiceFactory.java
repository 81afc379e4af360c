package app.live.sdk.registry.builder.account;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.login.LoginService2;
import app.live.api.sdk.SocketClient;
import app.login.LoginDependencies;
import app.provider.DownloaderFactory;
import e.n.f.unregister.UnregisterService;

/**
 * Makes the account service (app.login.LoginService2: close / recover account, SMS code); its host
 * reads the channel and the login service from the container on each call.
 */
public class AccountServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        UnregisterService service = new UnregisterService();
        service.setHost(new LoginDependencies() {
            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public LoginService2 getLoginService() {
                return container.get(LoginService2.class);
            }
        });
        return service;
    }
}
