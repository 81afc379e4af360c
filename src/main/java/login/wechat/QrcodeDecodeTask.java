/*
 * Background step that turns the SDK's QR image into a Bitmap and posts it to the main thread
 * through QrcodeBitmapTask.
 */
package login.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class QrcodeDecodeTask implements Runnable {
    public final QrLoginManager manager;
    public final byte[] imageBytes;
    public final String imagePath;

    public QrcodeDecodeTask(QrLoginManager manager, byte[] imageBytes, String imagePath) {
        this.manager = manager;
        this.imageBytes = imageBytes;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // Non-empty bytes take priority over the path; with neither, or if decoding fails, bitmap
        // stays null and QrcodeBitmapTask reports the failure.
        if (imageBytes != null && imageBytes.length > 0) {
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } else if (imagePath != null && imagePath.length() > 0) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }
        QrLoginManager.getMainHandler(manager).post(new QrcodeBitmapTask(this, bitmap));
    }
}
