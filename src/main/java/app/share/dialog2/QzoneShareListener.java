package app.share.dialog2;

import app.live.base.lib.api.qq.QzoneListener;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

/**
 * Routes Qzone share results to the presenter. Errors are reported under the QZONE channel, not
 * QQ.
 */
public class QzoneShareListener implements QzoneListener {
    public final ShareDialogPresenter presenter;

    public QzoneShareListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    @Override // app.live.base.lib.api.qq.QzoneListener
    public void onComplete() {
        this.presenter.notifyShareSucceeded();
    }

    @Override // app.live.base.lib.api.qq.QzoneListener
    public void onError(int i, String str) {
        this.presenter.onShareFailed(ShareChannel.QZONE, i, str);
    }
}
