/*
 * Encodes one token entry with three required tags (app id, key type, value bytes) and two
 * optional ones. Reading fails on a missing required tag; writing always emits tags 0, 1, 2 and 4
 * and skips TokenUin when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 登录票据: one account's token in the request head. TokenKeyType tells the kind (WX 100, inner
 * user 9, QQ 10); TokenUin is the account's open id or user id.
 */
public final class LoginToken extends JceStruct {
    /**
     * One-byte array used only as the type template for reading tag 2 as bytes; the static block
     * sets its single element.
     */
    public static byte[] cache_TokenValue = new byte[1];
    public String TokenAppID = "";
    public byte TokenKeyType = 0;
    /**
     * Starts null, while writeTo writes tag 2 without a null check.
     */
    public byte[] TokenValue = null;
    public String TokenUin = "";
    public boolean IsMainLogin = false;

    public LoginToken() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.TokenAppID = jceInputStream.readString(0, true);
        this.TokenKeyType = jceInputStream.read(this.TokenKeyType, 1, true);
        this.TokenValue = jceInputStream.read(cache_TokenValue, 2, true);
        this.TokenUin = jceInputStream.readString(3, false);
        this.IsMainLogin = jceInputStream.read(this.IsMainLogin, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.TokenAppID, 0);
        jceOutputStream.write(this.TokenKeyType, 1);
        jceOutputStream.write(this.TokenValue, 2);
        if (this.TokenUin != null) {
            jceOutputStream.write(this.TokenUin, 3);
        }
        // IsMainLogin is written even when false.
        jceOutputStream.write(this.IsMainLogin, 4);
    }

    static {
        cache_TokenValue[0] = 0;
    }
}
