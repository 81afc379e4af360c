/*
 * Carries a token of a given int type, an optional openId and a flag saying whether caching is
 * enabled. It is passed across processes as a Parcelable. writeToParcel and the Parcel constructor
 * share one field order, and the flag is stored as a single byte.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.IoUtils;
import wns.data.security.TokenInfoCreator;

public class TokenInfo implements Parcelable
{
    public static final Creator<TokenInfo> CREATOR = new TokenInfoCreator();
    public int tokenType;
    public byte[] token;
    public byte[] openId;
    public boolean enableCache;

    /**
     * Stores the given arrays by reference without copying or checking them.
     */
    public TokenInfo(int tokenType1, byte[] token1, byte[] openId1, boolean enableCache1) {
        tokenType = tokenType1;
        token = token1;
        openId = openId1;
        enableCache = enableCache1;
    }

    public int describeContents() { return 0; }

    public byte[] getOpenId() {
        return openId;
    }

    public byte[] getToken() {
        return token;
    }

    public int getTokenType() {
        return tokenType;
    }

    /** A token is usable when it carries token bytes. */
    public boolean isValid() {
        return token != null && token.length > 0;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    /**
     * Reports only array lengths (0 for null) instead of the token and openId bytes.
     */
    public String toString() {
        return "TokenInfo{tokenType=" + tokenType + ", token=" + (token != null ? token.length : 0) + ", openId=" +
                (openId != null ? openId.length : 0) + ", enableCache=" + enableCache + '}';
    }

    /**
     * Order is type, token, openId, then the flag as byte 1 or 0; the Parcel constructor reads
     * back in that order.
     */
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(this.tokenType);
        IoUtils.writeParcelBytes(dest, this.token);
        IoUtils.writeParcelBytes(dest, this.openId);

        byte tmpByte = (byte)(this.enableCache ? 1 : 0);
        dest.writeByte(tmpByte);
    }

    public TokenInfo() {
    }

    /**
     * Any nonzero flag byte is read as true.
     */
    public TokenInfo(Parcel in) {
        this.tokenType = in.readInt();
        this.token = IoUtils.readParcelBytes(in);
        this.openId = IoUtils.readParcelBytes(in);
        this.enableCache = (in.readByte() != 0);
    }
}
