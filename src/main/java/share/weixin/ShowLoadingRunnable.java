/*
 * Shows a cancelable progress dialog over the given activity; it is posted to the manager's main
 * handler, so the dialog is created on the main thread.
 */
package share.weixin;

import android.app.Activity;
import android.util.Log;

import com.tencent.qqlive.share.ui.ProgressDialog;

public class ShowLoadingRunnable implements Runnable {
  public final WeixinShareManager manager;
  public final Activity activity;

  public ShowLoadingRunnable(WeixinShareManager manager, Activity activity) {
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public void run() {
    // An absent or finishing activity cannot host a dialog, so nothing is shown and the old
    // dialog, if any, is left alone.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    Log.i("WeixinShareManager", "doShowLoading");
    // An earlier dialog is dismissed before it is replaced, so only one stays on screen; its field
    // is overwritten right after.
    if (WeixinShareManager.getProgressDialog(manager) != null) {
      WeixinShareManager.getProgressDialog(manager).dismiss();
    }
    WeixinShareManager.setProgressDialog(manager, new ProgressDialog(activity, ""));
    WeixinShareManager.getProgressDialog(manager).setCancelable(true);
    WeixinShareManager.getProgressDialog(manager).show();
  }
}
