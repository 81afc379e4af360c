package com.tencent.videolite.android.account.wrapper;

import com.tencent.qqlive.modules.login.userinfo.InnerUserAccount;

/**
 * The app's copy of the inner (video user id and session) account.
 */
public class InnerAccount extends InnerUserAccount {

    public InnerAccount(InnerUserAccount account) {
        super(account.getId(), account.getValue(), account.getUin(), account.getNickName(),
                account.getHeadImgUrl(), account.getCreateTime(), account.getExpireTime());
    }
}
