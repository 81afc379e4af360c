/*
 * Handles a dialog button press by having the anchor room control module exit the room with an
 * empty reason string.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;

public class ClearChatDialogListener implements CustomizedDialog.DialogBtnListener {
    public final AnchorRoomCtrlModule ctrlModule;

    public ClearChatDialogListener(AnchorRoomCtrlModule ctrlModule) {
        this.ctrlModule = ctrlModule;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn actionBtn) {
        // The dialog and button arguments are not read, so every button bound to this listener
        // exits the room.
        ctrlModule.exitRoom("");
    }
}
