/*
 * Rebuilds a SharePicture from two consecutive parcel strings, passed to the constructor in the
 * order they are read.
 */
package e.n.u.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.share.SharePicture;

public final class SharePictureCreator implements Parcelable.Creator<SharePicture> {
    @Override
    public SharePicture createFromParcel(Parcel parcel) {
        return new SharePicture(parcel.readString(), parcel.readString());
    }

    @Override
    public SharePicture[] newArray(int size) {
        return new SharePicture[size];
    }
}
