package app.live.api.login;

import app.live.api.LiveComponent;

/**
 * Queries the live account of the given host login; the reply's LoginInfo carries the account's
 * unregister state.
 */
public interface LoginInfoService extends LiveComponent {
    void login(app.lib.sdk.base.api.login.LoginInfo loginInfo, LoginInfoCallback callback);
}
