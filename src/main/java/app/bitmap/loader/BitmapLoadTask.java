/*
 * Downloads an image from a URL on LoadTask's background thread, decodes it at a reduced size
 * aimed at 640 by 640, and reports the bitmap or the error to an optional callback. Decoding takes
 * two passes: it reads the bounds first, picks a sample size, then does the real decode from the
 * same rewound stream.
 */
package app.bitmap.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapLoadTask extends LoadTask<Bitmap> {

    public String url;
    public BitmapCallback callback;

    public BitmapLoadTask(String url, BitmapCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public Bitmap load() throws Exception {
        InputStream in = new URL(url).openStream();
        Bitmap bitmap = decodeSampled(in, 640, 640);
        in.close();
        // A null decode is turned into an IOException, so LoadTask routes it to onError instead of
        // passing a null bitmap to onSuccess.
        if (bitmap == null) {
            throw new IOException("Could not decode bitmap from " + url);
        }
        return bitmap;
    }


    public final Bitmap decodeSampled(InputStream in, int reqWidth, int reqHeight) {
        BufferedInputStream is = new BufferedInputStream(in);
        // first pass reads only the bounds, then the stream is rewound for the real decode
        is.mark(4096);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);

        setSampleSize(reqWidth, reqHeight, options, true);

        try {
            // If the stream cannot be rewound to the mark, the method returns null, which load
            // then turns into an error.
            is.reset();
        } catch (IOException e) {
            return null;
        }
        return BitmapFactory.decodeStream(is, null, options);

    }

    public static void setSampleSize(int reqWidth, int reqHeight,
                                     BitmapFactory.Options options, boolean requiredSize) {
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, requiredSize);
    }

    public static void calculateInSampleSize(int reqWidth, int reqHeight, int outWidth, int outHeight,
                                             BitmapFactory.Options options, boolean requiredSize) {

        final int width = outWidth;
        final int height = outHeight;

        int inSampleSize = 1;

        // Images within both limits decode at full size. Worked example: 1920x1080 against 640x640
        // gives floor ratios 3 for width and 1 for height. requiredSize true takes the larger
        // value, 3, and false takes 1.
        if (height > reqHeight || width > reqWidth) {
            double value;
            if (reqHeight == 0)
                value = Math.floor((float) width / reqWidth);
            else if (reqWidth == 0)
                value = Math.floor((float) height / reqHeight);
            else {
                final int heightRatio = (int) Math.floor((float) height / reqHeight);
                final int widthRatio = (int) Math.floor((float) width / reqWidth);
                value = requiredSize ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            }
            inSampleSize = (int) value;
        }
        options.inSampleSize = inSampleSize;
        // Clearing inJustDecodeBounds here lets the same options object be reused for the full
        // decode.
        options.inJustDecodeBounds = false;
    }


    @Override
    public void onSuccess(Bitmap result) {
        super.onSuccess(result);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        if (callback != null) {
            callback.onError(e);
        }
    }

    public interface BitmapCallback {

        void onSuccess(Bitmap bitmap);

        void onError(Exception e);

    }

}
