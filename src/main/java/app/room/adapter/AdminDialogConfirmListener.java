/*
 * Confirm-button listener for the dialog AdminOperationCallback builds on error 10013: it closes
 * the dialog, then posts ShowRoomAdminListEvent on the event bus of the presenter's module.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.events.ShowRoomAdminListEvent;

public class AdminDialogConfirmListener implements CustomizedDialog.OnDialogBtnClickListener {
    public final AdminOperationCallback presenter;

    public AdminDialogConfirmListener(AdminOperationCallback p) {
        this.presenter = p;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        this.presenter.module.getEventBus().post(new ShowRoomAdminListEvent());
    }
}
