/*
 * Handles the result of appointing a room admin. Success builds a one-button confirmation dialog.
 * An error with code 10013 and no timeout builds a two-button dialog, using
 * SupervisionAdminConfirmListener and DialogDismissListener as its buttons. Any other error
 * becomes a toast of the message and code. Both dialogs are shown later through
 * TaskScheduler.post, wrapped in ShowAdminDialogTask or ShowManagerDialogTask.
 */
package app.room.adapter;

import android.text.TextUtils;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

import e.n.e.dialog.DialogFactory;
import app.sytato.roomadmin.RoomMuteApi.LongPairCallback;
import app.common.TaskScheduler;

public class SupervisionCallback implements LongPairCallback {
    public final SupervisionMenuModule module;

    public SupervisionCallback(SupervisionMenuModule module) {
        this.module = module;
    }

    @Override
    public void onLongPairResult(long ownerId, long TargetId) {
        CustomizedDialog dialog = DialogFactory.createOneButtonDialogWithOption(SupervisionMenuModule.getContext(module),
                "",
                "已成功任命管理员，管理员可处罚用户禁言及移出直播间。",
                "我知道了",
                true);
        dialog.setRightButtonColor(0xFF2980FF);

        TaskScheduler.post(new ShowAdminDialogTask(this, dialog));
    }

    @Override
    public void onError(boolean timeout, int errCode, String errMsg) {
        String message;
        // 管理员已满
        if (!timeout && errCode == 10013) {
            message = errMsg;
            // An empty server message falls back to a fixed text, so the dialog body is never
            // blank.
            if (TextUtils.isEmpty(message)) {
                message = "当前管理员数量已满";
            }

            CustomizedDialog dialog = DialogFactory.createDialogNotCancelable(SupervisionMenuModule.getDialogContext(module),
                    "",
                    message,
                    "查看管理员",
                    "好的",
                    new SupervisionAdminConfirmListener(this),
                    new DialogDismissListener(this),
                    true);
            dialog.setLeftButtonColor(0xFF000000);
            dialog.setRightButtonColor(0xFF2980FF);

            TaskScheduler.post(new ShowManagerDialogTask(this, dialog));

        } else {
            message = errMsg;
            if (TextUtils.isEmpty(message)) {
                message = "操作失败，请重试";
            }
            // Example: an empty errMsg with code 500 yields the fallback text followed by （500） in
            // full-width parentheses.
            SupervisionMenuModule.getToast(module).showText(message + "（" + errCode + "）");
        }
    }
}
