/*
 * Post-processes an image by shrinking it to one eighth of its size on each side in RGB_565 and
 * then stack-blurring the small copy, returning a new blurred bitmap rather than the input.
 */
package app.room.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.image2.DisplayOptions;
import app.blur.StackBlurUtil;

import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;

public class BitmapBlurProcessor implements DisplayOptions.PostProcessor {
    public final ScreenCapLiveOperateModule screenCapModule;

    public BitmapBlurProcessor(ScreenCapLiveOperateModule module) {
        this.screenCapModule = module;
    }

    @Override
    public Bitmap process(Bitmap mBitmap) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        // A zero-sized bitmap is returned unchanged, skipping the scale and the blur.
        if (width == 0 || height == 0) {
            return mBitmap;
        }
        float SCALE = 0.125f;
        // Each side is at least one pixel: an 800x600 input gives 100x75, and a width of 4 gives
        // (int) 0.5 = 0, raised to 1.
        Bitmap scaledBitmap = Bitmap.createBitmap(Math.max(1, (int) (width * SCALE)), Math.max(1, (int) (height * SCALE)), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.scale(SCALE, SCALE);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The canvas scale maps the full-size destination rect onto the small bitmap, so the whole
        // image fills it; the filter flag smooths the downscale.
        canvas.drawBitmap(mBitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), paint);
        return StackBlurUtil.blurBitmap(scaledBitmap, 5, true);
    }
}
