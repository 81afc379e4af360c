/*
 * First button of the admin-full dialog from SupervisionCallback.onError. It closes the dialog and
 * then posts ShowRoomAdminListEvent on the module's event bus to request the room admin list.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.events.ShowRoomAdminListEvent;

public class SupervisionAdminConfirmListener implements CustomizedDialog.OnBtnClickListener {
    public final SupervisionCallback delegate;

    public SupervisionAdminConfirmListener(SupervisionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        dialog.dismiss();
        delegate.module.getEventBus().post(new ShowRoomAdminListEvent());
    }
}
