/*
 * Supplies a SocketClient channel and a LoginService2 instance.
 */
package app.login;

import app.live.api.login.LoginService2;
import app.live.api.sdk.SocketClient;

public interface LoginDependencies {
    SocketClient getChannel();

    LoginService2 getLoginService();
}
