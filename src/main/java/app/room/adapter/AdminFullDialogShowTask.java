/*
 * Runnable that shows a prepared CustomizedDialog under the tag "admin-dialog";
 * AdminOperationCallback posts it for the non-timeout 10013 error dialog.
 */
package app.room.adapter;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorSupervisionMenuModule;

public class AdminFullDialogShowTask implements Runnable {
    public final AdminOperationCallback presenter;
    public final CustomizedDialog dialog;

    public AdminFullDialogShowTask(AdminOperationCallback p, CustomizedDialog d) {
        this.presenter = p;
        this.dialog = d;
    }

    @Override
    public void run() {
        // As with the success dialog, the cast needs the module's context to be a
        // FragmentActivity, or running the task throws ClassCastException.
        this.dialog.show(((FragmentActivity) this.presenter.module.context).getSupportFragmentManager(), "admin-dialog");
    }
}
