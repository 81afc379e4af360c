/*
 * Runs on the manager's main handler to close and forget the progress dialog, then notifies the
 * dismiss callback if one is registered and still reachable.
 */
package share.weixin;

import android.util.Log;

public class DismissRunnable implements Runnable {
  public final WeixinShareManager manager;

  public DismissRunnable(WeixinShareManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    Log.i("WeixinShareManager", "dismiss");

    if (WeixinShareManager.getProgressDialog(manager) != null) {
      Log.i("WeixinShareManager", "doDismiss");
      WeixinShareManager.getProgressDialog(manager).dismiss();
      // Clearing the field lets later dismissals and ShowLoadingRunnable skip a dialog that is
      // already closed.
      WeixinShareManager.setProgressDialog(manager, null);
    }

    if (WeixinShareManager.getDismissCallbackRef(manager) != null) {
      // The weak referent may already be collected, so it is checked for null before the call.
      WeixinShareManager.DismissCallback cb = WeixinShareManager.getDismissCallbackRef(manager).get();
      if (cb != null) {
        cb.onDismiss();
      }
    }
  }
}
