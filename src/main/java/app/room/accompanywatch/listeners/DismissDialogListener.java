/*
 * Closes the dialog on any button press, whichever button it is, and calls nothing on the
 * accompany-watch module given to the constructor.
 */
package app.room.accompanywatch.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;

public class DismissDialogListener implements CustomizedDialog.OnButtonClickListener {
    private final AccompanyWatchModule module;

    public DismissDialogListener(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        dialog.dismiss();
    }
}
