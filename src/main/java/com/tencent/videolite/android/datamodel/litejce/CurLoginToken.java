/*
 * Login token struct. App id, key type and token bytes are required at tags 0 to 2. They are
 * followed by an optional uin, token id, main-login flag and, at tag 100, a string form of the
 * token value. writeTo follows the same tag order, skipping null string fields but always writing
 * the byte array, the uin and the flag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CurLoginToken extends JceStruct {
    /**
     * One-element prototype array that tells the reader tag 2 holds bytes; the static block sets
     * its only element to 0.
     */
    public static byte[] cache_TokenValue = new byte[1];
    public byte TokenKeyType = 0;
    public byte[] TokenValue = null;
    public String TokenID = "";
    public boolean bMainLogin = false;
    public String TokenAppID = "";
    public long TokenUin = 0;
    public String TokenValueString = "";

    public CurLoginToken() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.TokenAppID = jceInputStream.readString(0, true);
        this.TokenKeyType = jceInputStream.read(this.TokenKeyType, 1, true);
        this.TokenValue = jceInputStream.read(cache_TokenValue, 2, true);
        // Optional numeric reads pass the current value as the default, so a fresh instance keeps
        // 0 or false when the tag is absent.
        this.TokenUin = jceInputStream.read(this.TokenUin, 3, false);
        this.TokenID = jceInputStream.readString(4, false);
        this.bMainLogin = jceInputStream.read(this.bMainLogin, 5, false);
        // Tag 100 leaves tags 6 to 99 unused between it and the main-login flag.
        this.TokenValueString = jceInputStream.readString(100, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.TokenAppID, 0);
        jceOutputStream.write(this.TokenKeyType, 1);
        // Written unconditionally; only TokenID and TokenValueString are guarded by null checks.
        jceOutputStream.write(this.TokenValue, 2);
        jceOutputStream.write(this.TokenUin, 3);
        String tokenId = this.TokenID;
        if (tokenId != null) {
            jceOutputStream.write(tokenId, 4);
        }
        jceOutputStream.write(this.bMainLogin, 5);
        String tokenValueString = this.TokenValueString;
        if (tokenValueString != null) {
            jceOutputStream.write(tokenValueString, 100);
        }
    }

    static {
        cache_TokenValue[0] = 0;
    }

    /**
     * Parameters arrive in tag order, not in field declaration order.
     */
    public CurLoginToken(String tokenAppId, byte tokenKeyType, byte[] tokenValue, long tokenUin, String tokenId, boolean mainLogin, String tokenValueString) {
        this.TokenAppID = tokenAppId;
        this.TokenKeyType = tokenKeyType;
        this.TokenValue = tokenValue;
        this.TokenUin = tokenUin;
        this.TokenID = tokenId;
        this.bMainLogin = mainLogin;
        this.TokenValueString = tokenValueString;
    }
}
