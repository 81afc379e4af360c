/*
 * Parcelable.Creator that rebuilds a QQUserAccount by handing the Parcel to its Parcel
 * constructor; newArray returns a null-filled array of the requested size.
 */
package login.userinfo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

public final class QQUserAccountCreator implements Parcelable.Creator<QQUserAccount>{
    @Override
    public QQUserAccount createFromParcel(Parcel p) {
        return new QQUserAccount(p);
    }

    @Override
    public QQUserAccount[] newArray(int size) {
        return new QQUserAccount[size];
    }
}
