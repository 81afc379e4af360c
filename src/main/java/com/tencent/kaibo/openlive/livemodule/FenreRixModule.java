/*
 * Gates the start of live preparation behind permission checks, picking a creator path or a normal
 * path by the checkCreatorPermission config flag. Both paths end in startPrepareFlow once their
 * checks pass. They stop with a toast when the account lacks the needed permission.
 */
package com.tencent.kaibo.openlive.livemodule;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.kaibo.openlive.view.CreatorPermissionDialog;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.circle.request.AuthDialogHelper;
import app.res4.StringResources;
import toast.ui.ToastUtils;

public class FenreRixModule extends PrepareModule {

    @Override
    public void restartPrepare() {
        if (BusinessConfigKeys.checkCreatorPermission.get()) {
            startCreatorFlow();
        } else {
            startNormalFlow();
        }
    }

    public final void startCreatorFlow() {
        // Until creatorDialogShown is true, the switch-to-creator dialog is shown, and its button
        // re-runs this method from the top. The later checks therefore run only once that flag has
        // been set.
        if (!BusinessConfigKeys.creatorDialogShown.get()) {
            AuthDialogHelper.getInstance().showSwitchToCreatorDialog(context, null, (dialog, which) -> startCreatorFlow());
            return;
        }

        LiveAccount account = AccountManager.getInstance().getLiveAccount();
        // A null account skips the permission check. Any apply status other than APPLY_STATUS_ON
        // blocks with a toast.
        if (account != null) {
            AnchorInfo.CreatorApplyPermission creatorApply = account.getCreatorApplyPermission();
            if (AnchorInfo.CreatorApplyPermission.APPLY_STATUS_ON != creatorApply) {
                ToastUtils.showResTextDefault(context, StringResources.auth_error_no_creator_permission);
                return;
            }
        }

        // Until creatorChecked is set, preparation waits for the CreatorPermissionDialog button at
        // index 0.
        if (!BusinessConfigKeys.creatorChecked.get()) {
            CreatorPermissionDialog creatorPermissionDialog = new CreatorPermissionDialog(context);
            creatorPermissionDialog.setButton(0, null, (dialog, which) -> startPrepareFlow());
            creatorPermissionDialog.show();
            return;
        }
        startPrepareFlow();
    }

    public final void startNormalFlow() {
        // 检查用户是否具有相关权益
        LiveAccount account = AccountManager.getInstance().getLiveAccount();
        // Only PRIVILEGE_STATUS_NO_PASS blocks; every other status, and a missing account, goes on
        // to preparation.
        if (account != null) {
            AnchorInfo.PrivilegeStatus privilegeStatus = account.getPrivilegeStatus();
            if (AnchorInfo.PrivilegeStatus.PRIVILEGE_STATUS_NO_PASS == privilegeStatus) {
                ToastUtils.showResTextDefault(context, StringResources.auth_error_no_permission);
                return;
            }
        }
        startPrepareFlow();
    }
}
