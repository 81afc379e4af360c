package app.live.api.qq;

/**
 * Result of a QQ login.
 */
public interface LoginCallback {

    void onSuccess(LoginUserInfo userInfo);

    void onError(int errCode, String errMsg);
}
