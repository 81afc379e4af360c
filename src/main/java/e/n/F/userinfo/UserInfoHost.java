package e.n.f.userinfo;

import app.session.AppSession;
import app.live.api.sdk.SocketClient;
import app.live.sdk.api.core.log.Logger;

/**
 * This supplies the logger, session and socket channel that a UserInfoService gets through
 * setHost.
 */
public interface UserInfoHost {
    Logger getLogger();
    AppSession getAppInfo();
    SocketClient getChannel();
}
