/*
 * Main-thread task, posted by ClientLoginListener.onLoginError, that fans a login error out to
 * LoginManager's LoginStateListener list.
 */
package login.core;

public class ErrorTask implements Runnable {
	public final ClientLoginListener client;
	public final int code, type;
	public final String message;

	public ErrorTask (ClientLoginListener client, int code, int type, String message) {
		this.client = client;
		this.code = code;
		this.type = type;
		this.message = message;
	}

	@Override
	public void run() {
		// When loginListeners is null, the error is dropped without notifying anyone.
		if (this.client.loginMgr.loginListeners != null) {
			this.client.loginMgr.loginListeners.notifyListeners(new ErrorNotifier(this));
		}
	}
}
