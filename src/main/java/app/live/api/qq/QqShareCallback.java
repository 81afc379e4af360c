package app.live.api.qq;

/**
 * Result of a share to a QQ chat; a cancel arrives as an error with code -1.
 */
public interface QqShareCallback {

    void onSuccess();

    void onError(int errCode, String errMsg);
}
