/*
 * Calls onLoginCancel on each live LoginListener, passing only the task's account flag and type,
 * not its code.
 */
package login.core;

public class SsoFailNotifier implements WeakListenerList.Notifier<LoginListener> {
	public final ResultDispatchTask task;

	public SsoFailNotifier (ResultDispatchTask task) {
		this.task = task;
	}

	@Override
	public void notify(LoginListener l) {
		l.onLoginCancel(this.task.isMainAccount, this.task.type);
	}
}
