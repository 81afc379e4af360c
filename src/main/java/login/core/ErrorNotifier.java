/*
 * Adapter that replays an ErrorTask's code, type and message onto one LoginStateListener;
 * WeakListenerList calls it once per live listener.
 */
package login.core;

public class ErrorNotifier implements WeakListenerList.Notifier<LoginManager.LoginStateListener> {
	public final ErrorTask task;

	public ErrorNotifier (ErrorTask task) {
		this.task = task;
	}

	@Override
	public void notify(LoginManager.LoginStateListener l) {
		l.onLoginState(this.task.code, this.task.type, this.task.message);
	}

}
