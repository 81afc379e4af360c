/*
 * Button listener that closes the clicked dialog, runs the activity's dialog dismissal and then
 * opens the app's system settings.
 */
package fenrerix.webcallback;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;

import app.common.ActivityHelper;

public class DialogFinishReportListener implements CustomizedDialog.OnButtonClickListener {
  public final LivePredictWebActivity activity;

  public DialogFinishReportListener(LivePredictWebActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onClick(Dialog dialog, CustomizedDialog.DialogBtn data) {
    dialog.dismiss();

    LivePredictWebActivity.dismissDialog(activity);
    // Settings open only after both dismissals, so no dialog remains on return.
    ActivityHelper.openAppSettings(activity);
  }
}
