package app.live.api.login;

/**
 * Result of a live business login request.
 */
public interface LoginInfoCallback {
    void onSuccess(LoginInfo loginInfo);

    void onFailure(int errorCode, String message);
}
