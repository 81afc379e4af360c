/*
 * Adapts QQ SDK Qzone share outcomes to a QzoneShareCallback through
 * QqSdkImpl.dispatchQzoneResult, which posts to the main thread. Completion becomes success with
 * code 0, errors forward errorCode and errorMessage, cancel becomes failure -1 with an empty
 * message, and warnings are only logged.
 */
package app.share.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.log.api.Logger2;
import app.live.api.qq.QzoneShareCallback;

public class QzoneShareListener implements IUiListener {
    public final QqSdkImpl owner;
    public final QzoneShareCallback callback;

    public QzoneShareListener(QqSdkImpl owner, QzoneShareCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        QqSdkImpl.dispatchQzoneResult(owner, callback, true, 0, null);
    }

    @Override
    public void onError(UiError error) {
        QqSdkImpl.dispatchQzoneResult(owner, callback, false, error.errorCode, error.errorMessage);
    }

    @Override
    public void onCancel() {
        QqSdkImpl.dispatchQzoneResult(owner, callback, false, -1, "");
    }

    @Override
    public void onWarning(int code) {
        Logger2.warnIfEnabled("OpenLiveQQSdkImpl", "onWarning :" + code);
    }
}
