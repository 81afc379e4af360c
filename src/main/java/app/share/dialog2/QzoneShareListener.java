/*
 * Forwards Qzone share results to the presenter. Success goes to notifyShareSucceeded and errors,
 * with their code and message, to onShareFailed, both tagged ShareChannel.QZONE so the
 * ShareListener sees the right channel.
 */
package app.share.dialog2;

import app.live.api.qq.QzoneShareCallback;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

public class QzoneShareListener implements QzoneShareCallback {
    public final ShareDialogPresenter presenter;

    public QzoneShareListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    @Override // app.live.api.qq.QzoneShareCallback
    public void onSuccess() {
        this.presenter.notifyShareSucceeded(ShareChannel.QZONE);
    }

    @Override // app.live.api.qq.QzoneShareCallback
    public void onError(int errCode, String errMsg) {
        this.presenter.onShareFailed(ShareChannel.QZONE, errCode, errMsg);
    }
}
