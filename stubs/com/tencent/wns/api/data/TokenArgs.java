// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api.data;

/** A login token to send with requests. */
public class TokenArgs {
    private final int tokenType;
    private final byte[] token;
    private final byte[] openId;

    public TokenArgs(int tokenType, byte[] token, byte[] openId) {
        this.tokenType = tokenType;
        this.token = token;
        this.openId = openId;
    }

    public int getTokenType() {
        return tokenType;
    }

    public byte[] getToken() {
        return token;
    }

    public byte[] getOpenId() {
        return openId;
    }
}
