/*
 * Main-thread handling of a finished login from ClientLoginListener.onLoginFailed. Code 0
 * completes the caller's pending callback as a success and any other code completes it as a
 * failure. In both cases every LoginListener is then notified.
 */
package login.core;

public class LoginResultTask implements Runnable {
	public final int code, type;
	public final String message;
	public final boolean isMainAccount;
	public final ClientLoginListener client;

	public LoginResultTask (ClientLoginListener client, int code, int type, String message, boolean isMainAccount) {
		this.client = client;
		this.code = code;
		this.type = type;
		this.message = message;
		this.isMainAccount = isMainAccount;
	}

	@Override
	public void run() {
		if (this.code == 0) {
			// The pending callback is resolved and cleared before the listeners run.
			LoginManager.notifyLoginType(this.client.loginMgr, this.type);
		} else {
			LoginManager.notifyLoginError(this.client.loginMgr, this.type, this.code, this.message);
		}
		
		this.client.loginMgr.listenerList.notifyListeners(new LoginResultNotifier(this));
	}
}
