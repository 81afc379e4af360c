/*
 * Button listener for a LivePredictWebActivity dialog that only closes the clicked dialog.
 */
package fenrerix.webcallback;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;

public class DialogDismissListener implements CustomizedDialog.OnButtonClickListener {
  public final LivePredictWebActivity activity;

  public DialogDismissListener(LivePredictWebActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onClick(Dialog dialog, CustomizedDialog.DialogBtn data) {
    // Only the clicked dialog is closed; the activity is left untouched.
    dialog.dismiss();
  }
}
