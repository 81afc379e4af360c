/*
 * Calls onLoginResult on each live LoginListener with the ReauthTask's account flag and type.
 */
package login.core;

public class ReauthNotifier implements WeakListenerList.Notifier<LoginListener> {
	public final ReauthTask task;

	public ReauthNotifier (ReauthTask task) {
		this.task = task;
	}

	@Override
	public void notify(LoginListener l) {
		l.onLoginResult(this.task.isMainAccount, this.task.type);
	}
}
