/*
 * Button listener for the close confirmation built by OptionActionHandler.onClose. On click it
 * asks the component's option listener to close the chat room, without checking which dialog or
 * button fired, and does nothing when no listener is set.
 */
package chatroom.anchor.option;

import android.app.Dialog;

import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;
import com.tencent.ilive.dialog.CustomizedDialog;

public class CloseDialogCallback implements CustomizedDialog.ButtonClickListener {
    public final OptionActionHandler owner;

    public CloseDialogCallback(OptionActionHandler optionActionHandler) {
        this.owner = optionActionHandler;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        if (this.owner.component.optionListener != null) {
            this.owner.component.optionListener.closeChatRoom();
        }
    }
}
