package app.live.api.login;

import com.tencent.falco.base.libapi.login.NoLoginObserver;

import app.live.api.LiveComponent;
import app.live.base.lib.api.login.LoginObserver;

/**
 * The live SDK's login service: the current login, guest state and login observers.
 */
public interface LoginService2 extends LiveComponent {
    LoginInfo getLoginInfo();

    boolean isGuest();

    /**
     * Takes the live account of a login that went through.
     */
    void setLoginInfo(LoginInfo loginInfo);

    void notifyNoLogin(NoLoginObserver.NoLoginReason reason);

    void addLoginObserver(LoginObserver observer);

    void removeLoginObserver(LoginObserver observer);
}
