package app.login.impl;

/**
 * Starts a login refresh through the controller's account manager.
 */
public class RefreshLoginTask implements Runnable {

    public final LoginImpl controller;

    public RefreshLoginTask(LoginImpl loginImpl) {
        controller = loginImpl;
    }

    @Override
    public void run() {
        LoginImpl.getAccountManager(controller).refreshLogin();
    }
}
