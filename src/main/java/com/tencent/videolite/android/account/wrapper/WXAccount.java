package com.tencent.videolite.android.account.wrapper;

import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

/**
 * The app's copy of the logged-in WeChat account.
 */
public class WXAccount extends WXUserAccount {

    public WXAccount(WXUserAccount account) {
        super(AccountParcels.toParcel(account));
    }
}
