/*
 * Rebuilds TokenInfo objects from a Parcel by handing the parcel to TokenInfo's Parcel
 * constructor, and makes typed arrays for them.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.TokenInfo;

public final class TokenInfoCreator implements Parcelable.Creator<TokenInfo> {

    @Override
    public final TokenInfo createFromParcel(final Parcel source) {
        return new TokenInfo(source);
    }

    @Override
    public final TokenInfo[] newArray(final int size) {
        return new TokenInfo[size];
    }
}
