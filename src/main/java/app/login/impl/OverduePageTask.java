/*
 * Runnable that asks the LoginImpl's account manager to refresh the login when run.
 */
package app.login.impl;

public class OverduePageTask implements Runnable {

    public final LoginImpl controller;

    public OverduePageTask(LoginImpl loginImpl) {
        controller = loginImpl;
    }

    @Override
    public void run() {
        LoginImpl.getAccountManager(controller).refreshLogin();
    }
}
