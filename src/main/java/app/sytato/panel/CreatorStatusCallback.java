/*
 * Handles the creator-status response for the creator permission dialog, acting one second later
 * on the dialog's handler. A response without any vcuid entries is reported as creator not
 * created. A passed status calls showLoadingState(0, 2) and starts the authentication check;
 * pending or denied report not passed, and any other status reports not applied. A failure shows a
 * network-error toast and calls showLoadingState(0, 3), whereas AnchorAccountCallback passes 1 in
 * that first position.
 */
package app.sytato.panel;

import androidx.annotation.Nullable;

import com.tencent.kaibo.openlive.view.CreatorPermissionDialog;
import com.tencent.qqlive.protocol.pb.CreatorStatusResponse;

import app.live.callback2.ResultCallback;
import app.res4.StringResources;
import toast.ui.ToastUtils;

public class CreatorStatusCallback implements ResultCallback<CreatorStatusResponse> {
    public final CreatorPermissionDialog dialog;

    public CreatorStatusCallback(CreatorPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(@Nullable CreatorStatusResponse response) {
        dialog.mHandler.postDelayed(() -> {
            // A null response, a null list and an empty list all take this branch, so status is
            // only read when at least one vcuid exists.
            if (response == null || response.vcuid_list == null || response.vcuid_list.size() <= 0) {
                dialog.showCheckErrorResult(StringResources.dialog_creator_permission_checked_failed, StringResources.auth_error_creator_not_created);
                return;
            }
            switch (response.status) {
                case CREATOR_STATUS_PASSED:
                    dialog.showLoadingState(0, 2);
                    dialog.checkCreatorAuth();
                    break;
                case CREATOR_STATUS_PENDING:
                case CREATOR_STATUS_DENIED:
                    dialog.showCheckErrorResult(StringResources.dialog_creator_permission_checked_failed, StringResources.auth_error_creator_not_passed);
                    break;
                default:
                    dialog.showCheckErrorResult(StringResources.dialog_creator_permission_checked_failed, StringResources.auth_error_creator_not_apply);
                    break;
            }
        }, 1000);
    }

    @Override
    public void onFailure(int errorCode, @Nullable String msg) {
        dialog.mHandler.postDelayed(() -> {
            ToastUtils.showResTextDefault(dialog.getContext(), StringResources.toast_net_error);
            dialog.showLoadingState(0, 3);
        }, 1000);
    }
}
