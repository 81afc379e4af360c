package com.tencent.videolite.android.account.wrapper;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

/**
 * The app's copy of the logged-in QQ account.
 */
public class QQAccount extends QQUserAccount {

    public QQAccount(QQUserAccount account) {
        super(AccountParcels.toParcel(account));
    }
}
