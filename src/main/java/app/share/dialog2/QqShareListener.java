package app.share.dialog2;

import app.live.base.lib.api.qq.QqListener;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

/**
 * Routes QQ share results to the presenter. Success shows the success toast, and errors are
 * reported under the QQ channel.
 */
public class QqShareListener implements QqListener {
    public final ShareDialogPresenter presenter;

    public QqShareListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    @Override // app.live.base.lib.api.qq.QqListener
    public void onComplete() {
        this.presenter.notifyShareSucceeded();
    }

    @Override // app.live.base.lib.api.qq.QqListener
    public void onError(int i, String str) {
        this.presenter.onShareFailed(ShareChannel.QQ, i, str);
    }
}
