// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.diffdev;

/** Events of a sign-in by QR code on another device. */
public interface OAuthListener {
    void onAuthGotQrcode(String qrcodeImgPath, byte[] imgBuf);

    void onQrcodeScanned();

    void onAuthFinish(OAuthErrCode errCode, String authCode);
}
