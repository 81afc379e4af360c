/*
 * Supplies NetworkInitializer (see ServiceInitHelper) with the user's ids, reading each one from
 * the AccountManager singleton on every call, so nothing is cached here.
 */
package app.bootstrap;

import app.account.AccountManager;
import app.net.jce.JceUserInfoProvider;

public final class AccountInfoProvider implements JceUserInfoProvider {

    @Override
    public String getQq() {
        return AccountManager.getInstance().getQQOpenId();
    }

    @Override
    public String getVuid() {
        return AccountManager.getInstance().getInnerUserId();
    }

    @Override
    public String getWxOpenid() {
        return AccountManager.getInstance().getWXOpenId();
    }
}
