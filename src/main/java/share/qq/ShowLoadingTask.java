/*
 * Shows a cancelable ProgressDialog with empty text over the activity and stores it in the
 * manager, replacing any earlier one.
 */
package share.qq;

import android.app.Activity;
import android.util.Log;

import com.tencent.qqlive.share.ui.ProgressDialog;

public class ShowLoadingTask implements Runnable {
	private final QQShareManager manager;
	private final Activity activity;

	public ShowLoadingTask(final QQShareManager manager, final Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Nothing is shown for a null or finishing activity, and any stored dialog stays as it is.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		Log.i("QQShareManager", "doShowLoading");
		if (manager.getProgressDialog() != null) {
			// The old dialog is dismissed before its reference is overwritten, or it could no
			// longer be closed.
			manager.getProgressDialog().dismiss();
		}
		manager.setProgressDialog(new ProgressDialog(activity, ""));
		manager.getProgressDialog().setCancelable(true);
		manager.getProgressDialog().show();
	}
}
