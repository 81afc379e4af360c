/*
 * Holds an anchor chat-room module for a dialog button callback whose onClick body is empty, so
 * pressing any button runs no code here.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

public class AnchorChatRoomDialogListener implements CustomizedDialog.ButtonListener {

    public final AnchorChatRoomModule anchorChatRoomModule;

    public AnchorChatRoomDialogListener(AnchorChatRoomModule module) {
        this.anchorChatRoomModule = module;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
    }

}
