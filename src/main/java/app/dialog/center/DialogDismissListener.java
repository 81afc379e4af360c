/*
 * Advances an activity's dialog queue when a dialog closes. On any dismissal it finds the record
 * holding that dialog and shows that activity's next queued task.
 */
package app.dialog.center;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

import app.label.view.DialogCallbackManager;
import app.trace.Trace;

import java.util.Map;

public class DialogDismissListener extends DialogCallbackManager.Callback {

    private final GlobalDialogCenter center;

    DialogDismissListener(GlobalDialogCenter center) {
        this.center = center;
    }

    @Override
    public void onDismiss(CommonDialog dialog) {
        // Dialogs not held in any record match no entry, so dismissing them has no effect here.
        for (Map.Entry<Integer, DialogRecord> entry : center.records.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // 如果当前显示的dialog被关闭 则显示下一个优先级最高的弹窗
            if (entry.getValue().dialog == dialog) {
                Trace.trace("GlobalDialogCenter", "onDismiss", "currentDialog is dismissed, show next highest priority dialog");
                // The record's own activity key is used, so the next dialog stays with the same
                // activity.
                center.showTopDialog(entry.getValue().activityKey);
            }
        }
    }
}
