/*
 * Ties dialogs to activity lifecycle events for the dialog center. On resume it shows the
 * activity's top queued dialog, unless one is already showing or the center is stopped. On destroy
 * it drops the activity's task queue and dismisses any dialog still showing for it.
 */
package app.dialog.center;

import android.app.Activity;

import app.lifecycle.LifecycleCallbacks;
import app.trace.Trace;

public class ActivityDialogListener extends LifecycleCallbacks.Adapter {
    private final GlobalDialogCenter center;

    ActivityDialogListener(GlobalDialogCenter center) {
        this.center = center;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The hook stays registered after stop(), so this flag is what keeps resumes from showing
        // dialogs.
        if (center.running) {
            int ownerKey = center.generateKey(activity);
            if (center.hasShowingDialog(ownerKey)) {
                Trace.trace("GlobalDialogCenter", "onResume", "has showing dialog");
                return;
            }
            Trace.trace("GlobalDialogCenter", "onResume", "show highest priority dialog");
            center.showTopDialog(ownerKey);
        } else {
            Trace.trace("GlobalDialogCenter", "onResume", "GDC not running");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        int ownerKey = center.generateKey(activity);
        center.taskQueue.removeQueue(ownerKey);
        if (center.hasShowingDialog(ownerKey)) {
            Trace.trace("GlobalDialogCenter", "onDestroy", "currentDialog's owner activity has destroyed, dismiss dialog");
            // The record is removed before dismiss(), so the dismiss callback no longer finds it
            // and shows no next task for the destroyed activity.
            DialogRecord removedRecord = center.records.remove(ownerKey);
            if (removedRecord != null && removedRecord.dialog != null) {
                removedRecord.dialog.dismiss();
            }
        }
    }
}
