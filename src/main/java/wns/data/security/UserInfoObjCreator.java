/*
 * Rebuilds a UserInfoObj from a Parcel by creating an empty object and letting its readFromParcel
 * fill the fields, and makes typed arrays for it.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.UserInfoObj;

public final class UserInfoObjCreator implements Parcelable.Creator<UserInfoObj> {

    @Override
    public final UserInfoObj createFromParcel(final Parcel source) {
        UserInfoObj obj = new UserInfoObj();
        obj.readFromParcel(source);
        return obj;
    }

    @Override
    public final UserInfoObj[] newArray(final int size) {
        return new UserInfoObj[size];
    }
}
