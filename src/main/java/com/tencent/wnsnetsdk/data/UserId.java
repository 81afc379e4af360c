/*
 * Pairs a string uid with a long uin and writes them to a parcel as a string followed by a long.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import wns.data.security.UserIdCreator;

public class UserId  implements Parcelable {
    public static final Creator<UserId> CREATOR = new UserIdCreator();
    /**
     * The "" default applies only to the no-argument constructor; the two-argument one stores
     * whatever it is given, null included.
     */
    public String uid = "";
    public long uin;

    public UserId(String uid, long uin)
    {
        this.uid = uid;
        this.uin = uin;
    }

    public UserId() {}

    public String toString()
    {
        return "uid=" + this.uid + ", uin=" + this.uin;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeLong(this.uin);
    }
}
