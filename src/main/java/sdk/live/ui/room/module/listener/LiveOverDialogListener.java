/*
 * Button handler for the live-over dialog that closes the dialog whichever button is pressed.
 */
package sdk.live.ui.room.module.listener;

import android.app.Dialog;

import com.tencent.ilive.commonpages.room.basemodule.BaseLiveOverModule;
import com.tencent.ilive.dialog.CustomizedDialog;

public class LiveOverDialogListener implements CustomizedDialog.OnDialogBtnClickListener {
    public final BaseLiveOverModule module;
    public LiveOverDialogListener(BaseLiveOverModule module) { this.module = module; }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        // Neither the module nor the pressed button is read; every click only dismisses the
        // dialog.
        dialog.dismiss();
    }
}
