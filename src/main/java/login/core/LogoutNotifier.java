/*
 * Calls onLoginStart on each live LoginListener with the LogoutTask's account flag and type.
 */
package login.core;

public class LogoutNotifier implements WeakListenerList.Notifier<LoginListener> {
	public final LogoutTask task;

	public LogoutNotifier (LogoutTask task) {
		this.task = task;
	}

	@Override
	public void notify(LoginListener l) {
		l.onLoginStart(this.task.isMainAccount, this.task.type);
	}
}
