package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Sizes, scaled decoding and base64 encoding of image files (photos picked or taken for covers and
 * web pages).
 */
public class ImageSizeUtils {

    /**
     * Width (x) and height (y) of the image file without decoding its pixels; null when the file
     * is no readable image.
     */
    public static Point getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new Point(options.outWidth, options.outHeight);
    }

    /**
     * Decodes the file scaled down by a power of two until it fits within maxWidth x maxHeight
     * (an image already smaller is decoded as it is); null when the file is no readable image.
     */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        Point size = getImageSize(path);
        if (size == null) {
            return null;
        }
        int sampleSize = 1;
        while (size.x / sampleSize > maxWidth || size.y / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap as JPEG in base64 (with line breaks every 76 characters); "" when it cannot be
     * compressed.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
            return "";
        }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
