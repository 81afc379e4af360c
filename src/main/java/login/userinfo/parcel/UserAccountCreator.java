/*
 * Parcelable.Creator that rebuilds a UserAccount by handing the Parcel to its Parcel constructor;
 * newArray returns a null-filled array of the requested size.
 */
package login.userinfo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;

public final class UserAccountCreator implements Parcelable.Creator<UserAccount>{
    @Override
    public UserAccount createFromParcel(Parcel p) {
        return new UserAccount(p);
    }

    @Override
    public UserAccount[] newArray(int size) {
        return new UserAccount[size];
    }
}
