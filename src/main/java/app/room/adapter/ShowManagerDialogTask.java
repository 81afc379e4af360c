/*
 * Shows the admin-full dialog built by SupervisionCallback.onError when TaskScheduler runs it. It
 * uses the module's host activity, not the activity ShowAdminDialogTask uses, and that host must
 * be a FragmentActivity.
 */
package app.room.adapter;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

public class ShowManagerDialogTask implements Runnable {
    public final SupervisionCallback owner;
    public final CustomizedDialog dialog;

    public ShowManagerDialogTask(SupervisionCallback owner, CustomizedDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FragmentActivity activity = (FragmentActivity) SupervisionMenuModule.getHostActivity(owner.module);
        dialog.show(activity.getSupportFragmentManager(), "admin-dialog");
    }
}
