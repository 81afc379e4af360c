/*
 * Runs on the main looper and calls the QzoneShareCallback with the stored outcome: onSuccess, or
 * onError with the code and message. callback is not checked here because postQzoneResult posts
 * only when it is non-null.
 */
package app.share.qq;

import app.live.api.qq.QzoneShareCallback;

public class QzoneShareResultRunnable implements Runnable {
    public final QqSdkImpl owner;
    public final boolean success;
    public final QzoneShareCallback callback;
    public final int errCode;
    public final String errMsg;

    public QzoneShareResultRunnable(QqSdkImpl owner, boolean success, QzoneShareCallback callback, int errCode, String errMsg) {
        this.owner = owner;
        this.success = success;
        this.callback = callback;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        if (success) {
            callback.onSuccess();
        } else {
            callback.onError(errCode, errMsg);
        }
    }
}
