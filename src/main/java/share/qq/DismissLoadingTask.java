/*
 * Dismisses the manager's stored ProgressDialog, if there is one, and clears the reference so
 * later show or dismiss tasks find none.
 */
package share.qq;

import android.util.Log;

public class DismissLoadingTask implements Runnable {
	private final QQShareManager manager;

	public DismissLoadingTask(final QQShareManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		Log.i("QQShareManager", "dismiss");
		if (manager.getProgressDialog() != null) {
			Log.i("QQShareManager", "doDismiss");
			manager.getProgressDialog().dismiss();
			manager.setProgressDialog(null);
		}
	}
}
