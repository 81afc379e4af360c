/*
 * Calls onLoginError on each live LoginListener with the task's account flag, type, code and
 * message, including when the code is 0.
 */
package login.core;

public class LoginResultNotifier implements WeakListenerList.Notifier<LoginListener> {
    public final LoginResultTask task;

    public LoginResultNotifier(LoginResultTask task) {
        this.task = task;
    }

    @Override
    public void notify(LoginListener l) {
        l.onLoginError(task.isMainAccount, task.type, task.code, task.message);
    }

}
