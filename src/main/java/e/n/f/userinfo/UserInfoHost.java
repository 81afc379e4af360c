/*
 * Supplies a user-info service with its logger, session info and socket channel.
 */
package e.n.f.userinfo;

import app.session.AppSession;
import app.live.api.sdk.SocketClient;
import app.live.api.log.Logger3;

public interface UserInfoHost {
    Logger3 getLogger();
    AppSession getAppInfo();
    SocketClient getChannel();
}
