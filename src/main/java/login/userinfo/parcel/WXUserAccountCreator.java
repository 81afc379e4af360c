/*
 * Parcelable.Creator that rebuilds a WXUserAccount by handing the Parcel to its Parcel
 * constructor; newArray returns a null-filled array of the requested size.
 */
package login.userinfo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

public final class WXUserAccountCreator implements Parcelable.Creator<WXUserAccount>{
    @Override
    public WXUserAccount createFromParcel(Parcel p) {
        return new WXUserAccount(p);
    }

    @Override
    public WXUserAccount[] newArray(int size) {
        return new WXUserAccount[size];
    }
}
