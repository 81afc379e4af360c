/*
 * Dialog button listener that, when clicked, asks the chat-room manager to act on one stored uid.
 * It reports the outcome to a kick result listener.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

/**
 * 踢出用户
 */
public class KickUserDialogListener implements CustomizedDialog.ButtonListener {

    public final AnchorChatRoomModule anchorChatRoomModule;
    /**
     * The uid fixed when the dialog listener was built; each dialog carries its own.
     */
    public final long kickedUid;

    public KickUserDialogListener(AnchorChatRoomModule module, long kickedUid) {
        this.anchorChatRoomModule = module;
        this.kickedUid = kickedUid;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        // No request is made without a chat-room manager. The button pressed is not checked, so
        // any button sends the request.
        if (this.anchorChatRoomModule.chatRoomManager != null) {
            this.anchorChatRoomModule.chatRoomManager.resumeStream(this.kickedUid, new KickUserResultListener(this));
        }
    }
}
