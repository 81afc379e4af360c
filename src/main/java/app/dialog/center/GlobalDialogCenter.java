/*
 * Coordinates dialogs so each activity, keyed by its hash code, shows at most one dialog at a
 * time, taken from its own task queue. start() turns the center on, registers the lifecycle and
 * dismiss listeners once, and then shows the top task. It skips that when a dialog already showing
 * has at least that task's priority. Later resumes and dismissals show further tasks through
 * showTopDialog. stop() turns the center off and cancels every recorded dialog. The listener
 * classes read and change the records map and task queue directly.
 */
package app.dialog.center;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.label.view.DialogCallbackManager;
import app.lifecycle.LifecycleCallbacks;
import app.core.factory.ObjectFactory;
import app.trace.Trace;

import com.tencent.videolite.android.business.framework.dialog.SafeDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：一个Activity在集合中只保持一个弹窗
 */

public class GlobalDialogCenter {
    /**
     * Maps an activity key to the record of the dialog last shown for it. Entries are pruned
     * lazily by the showing checks.
     */
    Map<Integer, DialogRecord> records = new HashMap<>();
    DialogTaskQueue taskQueue = new DialogTaskQueue();

    GlobalDialogCenter() {
    }

    /**
     * Only the resume hook reads this; start() and the dismiss hook do not check it.
     */
    boolean running = false;
    private static ObjectFactory<GlobalDialogCenter> instanceFactory = new DialogCenterFactory();

    public static GlobalDialogCenter getInstance() {
        return instanceFactory.get();
    }

    private LifecycleCallbacks.Adapter activityListener = new ActivityDialogListener(this);
    /**
     * Prevents registering the two listeners twice, since stop() leaves them registered.
     */
    private boolean listening = false;

    private DialogCallbackManager.Callback dismissListener = new DialogDismissListener(this);


    public void start(Activity activity) {
        running = true;
        // The resume and destroy hooks follow every activity, and the dismiss hook every dialog,
        // from the first start on.
        if (!listening) {
            listening = true;
            activity.getApplication().registerActivityLifecycleCallbacks(activityListener);
            DialogCallbackManager.getInstance().addListener(dismissListener);
        }
        Trace.trace("GlobalDialogCenter", "start", "start running GDC, activity=" + activity.getClass().getSimpleName());
        int activityKey = generateKey(activity);
        if (isTopDialogShowing(activityKey)) {
            //已经有弹窗展示，不必再次展示
            return;
        }
        showTopDialog(activityKey);
    }

    public void stop() {
        running = false;
        // Cancelling leaves the records in place; hasShowingDialog drops each one later, once its
        // dialog is no longer showing.
        if (records != null && !records.isEmpty()) {
            for (Map.Entry<Integer, DialogRecord> entry : records.entrySet()) {
                if (entry.getValue() == null || entry.getValue().dialog == null) {
                    continue;
                }
                entry.getValue().dialog.cancel();
            }
        }
    }

    /**
     * The task is polled rather than peeked, so it is consumed whether or not its dialog gets
     * created.
     */
    void showTopDialog(int activityKey) {
        if (activityKey == -1) {
            Trace.trace("GlobalDialogCenter", "start", "showHighestPriorityDialogByActivity, activityKey is NON_KEY");
            return;
        }
        Trace.trace("GlobalDialogCenter", "start", "showHighestPriorityDialogByActivity, activityKey=" + activityKey);
        DialogTask task = taskQueue.pollTask(activityKey);
        if (task != null) {
            Trace.trace("GlobalDialogCenter", "start", "showHighestPriorityDialogByActivity find task, activityKey=" + activityKey);
            showDialog(activityKey, task);
        }
    }

    private void showDialog(int activityKey, @NonNull DialogTask task) {
        // The record is stored even when createDialog returns null; the showing checks remove such
        // a record the next time they look at it.
        SafeDialog dialog = task.createDialog();
        DialogRecord newRecord = new DialogRecord(dialog, task.priority, activityKey);
        DialogRecord oldRecord = records.put(activityKey, newRecord);
        if (dialog != null) {
            dialog.show();
        }
        // The old dialog is cancelled only after the new one is shown, and only if it is a
        // different object, so reusing the same dialog does not close it.
        if (oldRecord != null && oldRecord.dialog != null && oldRecord.dialog != dialog) {
            oldRecord.dialog.cancel();
        }
    }

    /**
     * Besides answering, this removes a record whose dialog is missing, hidden or keyed -1.
     */
    boolean hasShowingDialog(int activityKey) {
        DialogRecord record = records.get(activityKey);
        if (record == null) {
            return false;
        }
        if (record.dialog == null || !record.dialog.isShowing() || record.activityKey == -1) {
            records.remove(activityKey);
            return false;
        }
        return record.activityKey == activityKey;
    }

    private boolean isTopDialogShowing(int activityKey) {
        DialogRecord record = records.get(activityKey);
        if (record == null) {
            return false;
        }
        if (record.dialog == null || !record.dialog.isShowing() || record.activityKey == -1) {
            records.remove(activityKey);
            return false;
        }
        DialogTask topTask = taskQueue.peekTask(activityKey);
        if (topTask == null) {
            return false;
        }
        // 当前正在展示的弹窗不是最高优先级
        if (record.priority < topTask.priority) {
            // Example: a showing dialog of priority 3 with a queued head of priority 5 gives
            // false, so start() shows the new task and cancels the old dialog; a head of priority
            // 3 keeps it.
            return false;
        }
        return record.activityKey == activityKey;
    }

    /**
     * Keys are the activity's hashCode. -1 stands for a null activity and is rejected by the queue
     * methods and by showTopDialog.
     */
    int generateKey(Activity activity) {
        if (activity == null) {
            return -1;
        }
        Trace.trace("GlobalDialogCenter", "generateKey", "activity=" + activity.getClass().getSimpleName() + ", key = " + activity.hashCode());
        return activity.hashCode();
    }
}
