/*
 * Button listener that closes the clicked dialog and then runs the activity's own dialog
 * dismissal.
 */
package fenrerix.webcallback;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;

public class DialogFinishListener implements CustomizedDialog.OnButtonClickListener {
  public final LivePredictWebActivity activity;

  public DialogFinishListener(LivePredictWebActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onClick(Dialog dialog, CustomizedDialog.DialogBtn data) {
    dialog.dismiss();
    // Runs after the clicked dialog is dismissed, through the static helper on the activity.
    LivePredictWebActivity.dismissDialog(activity);
  }
}
