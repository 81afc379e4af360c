/*
 * Carries out the option dialog's actions against the component. Settings swaps the option dialog
 * for the settings dialog, and close shows a confirmation whose button listener is
 * CloseDialogCallback. Accept and refuse forward the applicant uid to the component's option
 * listener, together with a wrapper that reports success to the given JoinCallback.
 */
package chatroom.anchor.option;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;

import e.n.e.dialog.DialogFactory;
import app.chatroom2.JoinCallback;

public class OptionActionHandler implements AnchorOptionDialog.ApplyListener {
    public final AnchorChatRoomOptionComponentImpl component;

    public OptionActionHandler(AnchorChatRoomOptionComponentImpl anchorChatRoomOptionComponentImpl) {
        this.component = anchorChatRoomOptionComponentImpl;
    }

    @Override
    public void onSettings() {
        this.component.dismissOptionDialog();
        this.component.showSettingDialog();
    }

    @Override
    public void onClose() {
        // The component's context must be a FragmentActivity, because the dialog is shown through
        // its support fragment manager. The option dialog is dismissed only after the confirmation
        // is shown.
        DialogFactory.createDialog(this.component.context, "是否关闭聊天室？", "已连麦的嘉宾将会全部断开", "取消", "关闭", null, new CloseDialogCallback(this)).show(((FragmentActivity) this.component.context).getSupportFragmentManager(), "CloseChatRoomDialog");
        this.component.dismissOptionDialog();
    }

    @Override
    public void onAccept(long uid, JoinCallback joinCallback) {
        if (this.component.optionListener != null) {
            this.component.optionListener.acceptApply(uid, new ReplySuccessCallback(this, joinCallback));
        }
    }

    @Override
    public void onRefuse(long uid, JoinCallback joinCallback) {
        if (this.component.optionListener != null) {
            this.component.optionListener.refuseApply(uid, new ApplySuccessCallback(this, joinCallback));
        }
    }
}
