package app.core.lite.main.login;

import app.login.impl.LoginManagerHolder;

/**
 * Logs the user out of the app account (QQ or WeChat). The live-business login is left to its
 * own manager.
 */
public class LogoutHelper {

    public static final LogoutHelper instance = new LogoutHelper();

    public static LogoutHelper getInstance() {
        return instance;
    }

    /**
     * The logout runs on a pool thread; login listeners hear onLogout when it is done.
     */
    public void logout() {
        LoginManagerHolder.getInstance().logout();
    }
}
