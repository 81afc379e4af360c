/*
 * Login observer the presenter registers in setup. On login it replays the share a guest deferred
 * in pendingChannel, if any, then dismisses the dialog either way.
 */
package app.share.dialog2;

import app.live.base.lib.api.login.LoginObserver;

public class ShareDismissListener implements LoginObserver {
    public final ShareDialogPresenter presenter;

    public ShareDismissListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    @Override // app.live.base.lib.api.login.LoginObserver
    public void onLogin() {
        if (this.presenter.pendingChannel != null) {
            ShareDialogPresenter shareDialogPresenter = this.presenter;
            shareDialogPresenter.shareTo(shareDialogPresenter.pendingChannel);
        }
        this.presenter.dismissDialog();
    }
}
