/*
 * Main-thread step that delivers the decoded QR bitmap to the QR callback, or, for a null bitmap,
 * reports failure -6 to the login callback and clears both callbacks.
 */
package login.wechat;

import android.graphics.Bitmap;

public class QrcodeBitmapTask implements Runnable {
    public final QrcodeDecodeTask decoder;
    public final Bitmap bitmap;

    public QrcodeBitmapTask(QrcodeDecodeTask decoder, Bitmap bitmap) {
        this.decoder = decoder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            if (QrLoginManager.getQrcodeCallback(decoder.manager) != null) {
                QrLoginManager.getQrcodeCallback(decoder.manager).onQrReady(bitmap);
            }
        } else {
            // The failure path runs only while a login callback is still registered; otherwise a
            // null bitmap is silently ignored.
            if (QrLoginManager.getLoginCallback(decoder.manager) != null) {
                if (QrLoginManager.getLoginCallback(decoder.manager) != null) {
                    QrLoginManager.getLoginCallback(decoder.manager).onFail(-6, "wx qrcode auth error");
                }
                //清理
                QrLoginManager.setLoginCallback(decoder.manager, null);
                QrLoginManager.setQrcodeCallback(decoder.manager, null);
            }
        }
    }
}
