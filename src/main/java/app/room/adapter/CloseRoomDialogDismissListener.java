/*
 * Gives a dialog button a listener that closes the dialog it belongs to and does nothing else.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;

/**
 * Button handler that only dismisses the dialog it was clicked in.
 */
public class CloseRoomDialogDismissListener implements CustomizedDialog.DialogBtnListener {
    public final AnchorRoomCtrlModule ctrlModule;

    public CloseRoomDialogDismissListener(AnchorRoomCtrlModule module) {
        ctrlModule = module;
    }

    /**
     * The clicked button is never examined, so every button wired to this listener behaves the
     * same way: it dismisses the dialog.
     */
    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn actionBtn) {
        dialog.dismiss();
    }
}
