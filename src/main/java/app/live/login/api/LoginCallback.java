package app.live.login.api;

/**
 * Progress of the live SDK's start-up: the business login, then the AV engine's init.
 */
public interface LoginCallback {
    void onLoginSuccess();

    void onLoginFail(int errCode, String msg);

    void onAvInitSuccess();

    void onAvInitFail(int errCode);
}
