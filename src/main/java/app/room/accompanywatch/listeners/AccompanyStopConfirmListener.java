/*
 * Handles a press of any dialog button the same way, since the button is never checked. It closes
 * the dialog, stops the accompany session through the module and then sends the exit report.
 */
package app.room.accompanywatch.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;

public class AccompanyStopConfirmListener implements CustomizedDialog.OnButtonClickListener {
    private final AccompanyWatchModule module;

    public AccompanyStopConfirmListener(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        dialog.dismiss();
        module.stopAccompany();
        module.buildExitReport().send();
    }
}
