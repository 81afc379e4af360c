/*
 * Main-thread task, posted by ClientLoginListener.onRefreshError, that picks which LoginListener
 * method receives the refresh outcome.
 */
package login.core;

public class ResultDispatchTask implements Runnable {
	public final ClientLoginListener client;
	public final int code, type;
	public final boolean isMainAccount;

	public ResultDispatchTask (ClientLoginListener client, int code, boolean isMainAccount, int type) {
		this.client = client;
		this.code = code;
		this.isMainAccount = isMainAccount;
		this.type = type;
	}

	@Override
	public void run() {
		// Code -102 is reported to listeners as a cancel
		if (code == -102) {
			this.client.loginMgr.listenerList.notifyListeners(new SsoFailNotifier(this));
		} else {
			// Every other code, including 0, goes to onLoginResultCode together with the code
			// itself.
			this.client.loginMgr.listenerList.notifyListeners(new SsoSuccessNotifier(this));
		}
	}
}
