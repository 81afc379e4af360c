/*
 * Delivers a login outcome to the owner's LoginCallback on the main thread. The callback is read
 * when this runs, not when it is posted, so a later login() that replaced it receives the result;
 * success passes the owner's shared LoginUserInfo, and a null callback drops the result.
 */
package app.share.qq;

public class QqLoginResultRunnable implements Runnable {
    public final QqSdkImpl owner;
    public final boolean success;
    public final int errCode;
    public final String errMsg;

    public QqLoginResultRunnable(QqSdkImpl owner, boolean success, int errCode, String errMsg) {
        this.owner = owner;
        this.success = success;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        if (QqSdkImpl.getLoginCallback(owner) != null) {
            if (success) {
                QqSdkImpl.getLoginCallback(owner).onSuccess(QqSdkImpl.getUserInfo(owner));
            } else {
                QqSdkImpl.getLoginCallback(owner).onError(errCode, errMsg);
            }
        }
    }
}
