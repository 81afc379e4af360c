/*
 * When the dialog is dismissed, it detaches the manager's two observers from the anchor list data
 * and the state data, so they stop receiving updates once the dialog is gone.
 */
package app.circle.request;

import android.content.DialogInterface;

import com.tencent.kaibo.openlive.manager.MiviRexDialogMgr;

public class SytaToDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final MiviRexDialogMgr manager;

    public SytaToDismissListener(MiviRexDialogMgr manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        manager.anchorListData.removeObserver(manager.shieldListObserver);
        manager.stateData.removeObserver(manager.micStateObserver);
    }
}
