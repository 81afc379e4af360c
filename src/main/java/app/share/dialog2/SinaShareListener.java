/*
 * Handles a Sina share result. errCode 0 reports success through the presenter; any other code
 * only shows errMsg as a toast, reached through shareDataOf, and never calls onShareFailed.
 */
package app.share.dialog2;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.live.base.lib.api.sina.SinaListener;

public class SinaShareListener implements SinaListener {
    public final ShareDialogPresenter presenter;

    public SinaShareListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    @Override // app.live.base.lib.api.sina.SinaListener
    public void onResult(int errCode, String errMsg) {
        if (errCode == 0) {
            this.presenter.notifyShareSucceeded(ShareChannel.SINA);
        } else {
            ShareDialogPresenter.shareDataOf(this.presenter).getToast().showToastText(errMsg, 1);
        }
    }
}
