/*
 * Gives a hosted component its logger, login info, session and HTTP client.
 */
package e.n.f.host;

import app.session.AppSession;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;

public interface AppServices {
    Logger3 getLogger();

    LoginInfo getStorage();

    AppSession getAppInfo();

    HttpClient getHttp();
}
