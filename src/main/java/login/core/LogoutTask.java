/*
 * Main-thread task, posted by ClientLoginListener.onLoginCompleted, that broadcasts through
 * LogoutNotifier and leaves the pending LoginCallbacks untouched.
 */
package login.core;

public class LogoutTask implements Runnable {
	public final ClientLoginListener client;
	public final boolean isMainAccount;
	public final int type;

	public LogoutTask (ClientLoginListener client, boolean isMainAccount, int type) {
		this.client = client;
		this.isMainAccount = isMainAccount;
		this.type = type;
	}

	@Override
	public void run () {
		this.client.loginMgr.listenerList.notifyListeners(new LogoutNotifier(this));
	}
}
