/*
 * Holds the dialog shown for one activity, with the priority of the task that made it and the
 * activity's key.
 */
package app.dialog.center;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportAlertDialog;

public class DialogRecord {
    public int activityKey;
    public int priority;
    public ReportAlertDialog dialog;

    public DialogRecord(ReportAlertDialog dialog, int priority, int activityKey) {
        this.dialog = dialog;
        this.activityKey = activityKey;
        this.priority = priority;
    }
}
