/*
 * Implements AccountListener with empty bodies, so registering it ignores account readiness,
 * clearing, expiry and login errors alike.
 */
package e.n.E.a.r.impl;

import app.login.service.AccountListener;

public class NoopLoginListener implements AccountListener {
    @Override
    public void onReady() {

    }

    @Override
    public void onAccountCleared(boolean def, int inner) {

    }

    @Override
    public void onAccountOverdue(boolean flag, int inner, int forced) {

    }

    @Override
    public void onLoginError(boolean def, int inner, int forced, String msg) {

    }

}
