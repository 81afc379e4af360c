/*
 * Closes the dialog it is attached to on any button press, whichever button was pressed, and does
 * nothing else.
 */
package app.res3;

import android.app.Dialog;

import com.tencent.ilive.covercomponent.CoverComponentImpl;
import com.tencent.ilive.dialog.CustomizedDialog;

public class CoverDialogButtonListener implements CustomizedDialog.ButtonListener {
    public final CoverComponentImpl coverComponent;

    public CoverDialogButtonListener(CoverComponentImpl coverComponent) {
        this.coverComponent = coverComponent;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
    }
}
