/*
 * Parcelable creator that rebuilds AccountInfo objects from a Parcel and sizes typed arrays for
 * them.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.AccountInfo;

public final class AccountInfoCreator implements Parcelable.Creator<AccountInfo> {
    @Override
    public AccountInfo createFromParcel(Parcel parcel) {
        AccountInfo info = new AccountInfo();
        // The instance parses the parcel itself; this creator only supplies the empty object.
        info.readFromParcel(parcel);
        return info;
    }

    @Override
    public AccountInfo[] newArray(int size) {
        return new AccountInfo[size];
    }
}
