package app.live.biz.auth;

/**
 * Result of the channel authorisation check of the prepare page: whether the anchor must first
 * configure the live channels, or the error of the check.
 */
public interface AuthResultCallback {
    void onNeedInitResult(boolean needInit);

    void onError(int code, String msg);
}
