/*
 * Runnable that shows a prepared CustomizedDialog under the tag "admin-dialog";
 * AdminOperationCallback posts it through TaskScheduler from onLongPairResult.
 */
package app.room.adapter;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.AnchorSupervisionMenuModule;

public class AdminDialogShowTask implements Runnable {
    public final AdminOperationCallback presenter;
    public final CustomizedDialog dialog;

    public AdminDialogShowTask(AdminOperationCallback p, CustomizedDialog d) {
        this.presenter = p;
        this.dialog = d;
    }

    @Override
    public void run() {
        // The module's context must be a FragmentActivity, since the cast otherwise throws
        // ClassCastException when the task runs.
        this.dialog.show(((FragmentActivity) this.presenter.module.context).getSupportFragmentManager(), "admin-dialog");
    }
}
