package app.live.api.qq;

/**
 * Result of a share to Qzone; a cancel arrives as an error with code -1.
 */
public interface QzoneShareCallback {

    void onSuccess();

    void onError(int errCode, String errMsg);
}
