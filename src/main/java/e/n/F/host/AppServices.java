package e.n.f.host;

import app.session.AppSession;
import app.net.HttpClient;
import app.live.sdk.api.core.log.Logger;
import app.live.sdk.api.core.login.LoginInfo;

/**
 * These host-side services are handed to a SettingsStore through setAppHost.
 */
public interface AppServices {
    Logger getLogger();

    LoginInfo getStorage();

    AppSession getAppInfo();

    HttpClient getHttp();
}
