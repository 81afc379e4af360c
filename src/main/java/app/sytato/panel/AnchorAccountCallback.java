/*
 * Reacts to the result of the creator permission dialog's account request. Each outcome waits one
 * second on the dialog's handler before touching the dialog. It then either starts the creator
 * privilege check, dismisses the dialog and shows a no-authentication dialog, or shows a
 * network-error toast.
 */
package app.sytato.panel;

import com.tencent.kaibo.openlive.view.CreatorPermissionDialog;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.circle.request.AuthDialogHelper;
import app.live.callback2.ResultCallback;
import app.res4.StringResources;
import toast.ui.ToastUtils;

public class AnchorAccountCallback implements ResultCallback<LiveAccount> {
    public final CreatorPermissionDialog dialog;

    public AnchorAccountCallback(CreatorPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(LiveAccount ignored) {
        // The argument is ignored and the account is reread from AccountManager. A missing account
        // is treated the same as a status other than pass.
        dialog.mHandler.postDelayed(() -> {
            LiveAccount la = AccountManager.getInstance().getLiveAccount();
            AnchorInfo.AuthenticationStatus auth = la != null ? la.getAuthenticationStatus() : null;
            if (auth == AnchorInfo.AuthenticationStatus.AUTHENTICATION_TATUS_PASS) {
                dialog.showLoadingState(1, 2);
                dialog.checkCreatorPrivilege();
            } else {
                dialog.dismiss();
                AuthDialogHelper.getInstance().showNoAuthDialog(dialog.mContext);
            }
        }, 1000);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        dialog.mHandler.postDelayed(() -> {
            ToastUtils.showResTextDefault(dialog.getContext(), StringResources.toast_net_error);
            dialog.showLoadingState(1, 3);
        }, 1000);
    }
}
