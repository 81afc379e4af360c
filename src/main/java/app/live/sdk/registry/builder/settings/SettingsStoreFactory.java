/*
 * Builds a LiveConfigService and gives it an AppServices host whose four getters look up their
 * service in the container at call time, not when create runs. A service registered after create
 * therefore still reaches the config service.
 */
package app.live.sdk.registry.builder.settings;

import app.config3.LiveConfigService;
import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.net.HttpClient;
import app.provider.DownloaderFactory;
import app.session.AppSession;
import e.n.f.host.AppServices;

/**
 * Makes the live config service (SettingsStore). Its host services are set before onCreate, as the
 * service needs; each one is read from the container on every call.
 */
public class SettingsStoreFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        LiveConfigService service = new LiveConfigService();
        service.setAppHost(new AppServices() {
            @Override
            public Logger3 getLogger() {
                return container.getService(Logger3.class);
            }

            @Override
            public LoginInfo getStorage() {
                // Without a LoginService2 this getter returns null instead of dereferencing it.
                // The other getters pass on the container's result unchanged.
                LoginService2 login = container.getService(LoginService2.class);
                return login == null ? null : login.getLoginInfo();
            }

            @Override
            public AppSession getAppInfo() {
                return container.getService(AppSession.class);
            }

            @Override
            public HttpClient getHttp() {
                return container.getService(HttpClient.class);
            }
        });
        return service;
    }
}
