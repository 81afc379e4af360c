/*
 * Shows the success dialog built by SupervisionCallback.onLongPairResult when TaskScheduler runs
 * it. It casts the module's activity to FragmentActivity to reach its fragment manager, so that
 * activity must be one.
 */
package app.room.adapter;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

public class ShowAdminDialogTask implements Runnable {
    public final SupervisionCallback owner;
    public final CustomizedDialog dialog;

    public ShowAdminDialogTask(SupervisionCallback owner, CustomizedDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.show(((FragmentActivity) SupervisionMenuModule.getActivity(owner.module)).getSupportFragmentManager(), "admin-dialog");
    }
}
