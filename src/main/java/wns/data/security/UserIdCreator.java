/*
 * Rebuilds a UserId from a Parcel by reading its uid string and then its uin long; this order must
 * match the order in which the values were written.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.UserId;

public final class UserIdCreator implements Parcelable.Creator<UserId> {

    @Override
    public final UserId createFromParcel(final Parcel source) {
        UserId uid = new UserId();
        uid.uid = source.readString();
        uid.uin = source.readLong();
        return uid;
    }

    @Override
    public final UserId[] newArray(final int size) {
        return new UserId[size];
    }
}
