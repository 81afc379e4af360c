// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.security.data), written from its
// callers (com/tencent/wnsnetsdk/security/SecurityBuilder): the key-exchange record of the native
// handshake - made by the native side for the client hello (random, cipher type, curve group,
// exchange key) and built by the caller from the server hello for the native side.
package com.tencent.wnsnetsdk.security.data;

public class HandshakeNativeData {
    /** Result of the native call; 0 is success. */
    public int retCode;
    public int ciphType;
    public int cruvGroup;
    public byte[] exchangeKey;
    public byte[] random;
    /** Further key-exchange value of the native record (the caller passes 0). */
    public int keyLen;
    /** The record describes the client's side of the exchange. */
    public boolean isClient;

    public HandshakeNativeData() {
    }

    public HandshakeNativeData(int retCode, int ciphType, int cruvGroup, byte[] exchangeKey, byte[] random, int keyLen) {
        this.retCode = retCode;
        this.ciphType = ciphType;
        this.cruvGroup = cruvGroup;
        this.exchangeKey = exchangeKey;
        this.random = random;
        this.keyLen = keyLen;
    }
}
