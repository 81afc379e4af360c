package app.common;

import android.graphics.Bitmap;

import app.blur.StackBlurUtil;

/**
 * Quick blur of a bitmap: it is shrunk by the scale first, then stack-blurred with the radius; the
 * input bitmap is left as it was.
 */
public class BlurUtils {

    public static Bitmap fastBlur(Bitmap bitmap, int radius, int scale) {
        int width = Math.max(1, bitmap.getWidth() / Math.max(1, scale));
        int height = Math.max(1, bitmap.getHeight() / Math.max(1, scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return StackBlurUtil.blurBitmap(small, radius, small != bitmap);
    }
}
