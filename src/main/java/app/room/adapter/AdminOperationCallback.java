/*
 * Turns the outcome of a two-long room request into UI: success builds a one-button notice, a
 * non-timeout 10013 error builds a non-cancelable two-button dialog wired to
 * AdminDialogConfirmListener and AdminDialogCancelListener, and any other error toasts. Dialogs
 * are built here but shown later by tasks posted to TaskScheduler.
 */
package app.room.adapter;

import android.text.TextUtils;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorSupervisionMenuModule;

import app.common.TaskScheduler;
import e.n.e.dialog.DialogFactory;
import app.sytato.roomadmin.RoomMuteApi;

public class AdminOperationCallback implements RoomMuteApi.LongPairCallback {
    public final AnchorSupervisionMenuModule module;

    public AdminOperationCallback(AnchorSupervisionMenuModule m) {
        this.module = m;
    }

    @Override
    public void onLongPairResult(long userId, long adminId) {
        // Both IDs are ignored; the notice text is fixed.
        CustomizedDialog dialog = DialogFactory.createOneButtonDialogWithOption(
                this.module.context,
                "",
                "已成功任命管理员，管理员可处罚用户禁言及移出直播间。",
                "我知道了",
                true
        );
        dialog.setConfirmColor(-14057217);
        // Showing is handed to a posted AdminDialogShowTask instead of being done inline.
        TaskScheduler.post(new AdminDialogShowTask(this, dialog));
    }

    @Override
    public void onError(boolean isTimeout, int errorCode, String errorMsg) {
        // 10013: the room already has the maximum number of admins
        if (!isTimeout && errorCode == 10013) {
            // TextUtils.isEmpty is true for both null and "", so either gets the default text.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "当前管理员数量已满";
            }

            CustomizedDialog dialog = DialogFactory.createDialogNotCancelable(
                    this.module.context,
                    "",
                    errorMsg,
                    "查看管理员",
                    "好的",
                    new AdminDialogConfirmListener(this),
                    new AdminDialogCancelListener(this),
                    true
            );
            dialog.setTitleColor(-16777216);
            dialog.setConfirmColor(-14057217);
            TaskScheduler.post(new AdminFullDialogShowTask(this, dialog));
        } else {
            // A timeout takes this branch even with code 10013: for example, isTimeout true, code
            // 10013 and an empty errorMsg toast "操作失败，请重试（10013）".
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "操作失败，请重试";
            }
            this.module.toast.showToast(errorMsg + "（" + errorCode + "）");
        }
    }
}
