/*
 * Main-thread task, posted by ClientLoginListener.onInnerError, that notifies listenerList through
 * ReauthNotifier; the error code and message never reach it.
 */
package login.core;

public class ReauthTask implements Runnable {
	public final ClientLoginListener client;
	public final boolean isMainAccount;
	public final int type;

	public ReauthTask (ClientLoginListener client, boolean isMainAccount, int type) {
		this.client = client;
		this.isMainAccount = isMainAccount;
		this.type = type;
	}

	@Override
	public void run () {
		this.client.loginMgr.listenerList.notifyListeners(new ReauthNotifier(this));
	}
}
