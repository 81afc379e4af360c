/*
 * Progress hooks for a WeChat QR-code login: the code image is ready, has expired, or has been
 * scanned.
 */
package login.core;

import android.graphics.Bitmap;

public interface QrLoginCallback {
    public void onQrReady(Bitmap bitmap);
    public void onQrExpired();
    public void onQrScanned();
}
