package app.dialog.center;

import com.tencent.videolite.android.business.framework.dialog.SafeDialog;

/**
 * Holds the dialog for one activity key, along with the priority of the task that created it.
 */
public class DialogRecord {
    public int activityKey;
    public int priority;
    public SafeDialog dialog;

    public DialogRecord(SafeDialog dialog, int priority, int activityKey) {
        this.dialog = dialog;
        this.activityKey = activityKey;
        this.priority = priority;
    }
}
