/*
 * Calls onLoginResultCode on each live LoginListener with the task's account flag, type and error
 * code.
 */
package login.core;

public class SsoSuccessNotifier implements WeakListenerList.Notifier<LoginListener> {
	public final ResultDispatchTask task;

	public SsoSuccessNotifier (ResultDispatchTask task) {
		this.task = task;
	}

	@Override
	public void notify(LoginListener l) {
		l.onLoginResultCode(this.task.isMainAccount, this.task.type, this.task.code);
	}
}
