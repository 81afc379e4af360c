package com.tencent.videolite.android.account.wrapper;

import android.os.Parcel;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;

/**
 * Copies an account through its Parcel form, so a wrapper holds its own copy of every field.
 */
public final class AccountParcels {

    private AccountParcels() {
    }

    /**
     * The account written to a new Parcel, rewound for reading.
     */
    public static Parcel toParcel(UserAccount account) {
        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }
}
