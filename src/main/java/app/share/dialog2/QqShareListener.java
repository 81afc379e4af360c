/*
 * Forwards QQ share results to the presenter. Success goes to notifyShareSucceeded and errors to
 * onShareFailed, both tagged ShareChannel.QQ so the toast, log and ShareListener report the right
 * channel.
 */
package app.share.dialog2;

import app.live.api.qq.QqShareCallback;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

public class QqShareListener implements QqShareCallback {
    public final ShareDialogPresenter presenter;

    public QqShareListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    @Override // app.live.api.qq.QqShareCallback
    public void onSuccess() {
        this.presenter.notifyShareSucceeded(ShareChannel.QQ);
    }

    @Override // app.live.api.qq.QqShareCallback
    public void onError(int errCode, String errMsg) {
        this.presenter.onShareFailed(ShareChannel.QQ, errCode, errMsg);
    }
}
