/*
 * Runnable that logs out the WX account through the account manager of the given LoginImpl when
 * run.
 */
package app.login.impl;

public class AccountPageTask implements Runnable {

    public final LoginImpl controller;

    public AccountPageTask(LoginImpl loginImpl) {
        controller = loginImpl;
    }

    @Override
    public void run() {
        LoginImpl.getAccountManager(controller).logoutWxAccount();
    }
}
