package app.live.sdk.registry.builder.userinfo;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.provider.DownloaderFactory;
import app.session.AppSession;
import e.n.f.userinfo.UserInfoHost;
import userinfo.UserInfoService;

/**
 * Makes the user info service; its host reads the logger, the session and the channel from the
 * container on each call.
 */
public class UserInfoServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        UserInfoService service = new UserInfoService();
        service.setHost(new UserInfoHost() {
            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }

            @Override
            public AppSession getAppInfo() {
                return container.get(AppSession.class);
            }

            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }
        });
        return service;
    }
}
