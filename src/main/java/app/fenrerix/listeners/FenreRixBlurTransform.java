/*
 * Post-processes a loaded image into a blurred copy. It draws the bitmap at one eighth of its size
 * into an RGB_565 bitmap, then stack-blurs that small bitmap with a parameter of 5.
 */
package app.fenrerix.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixTypeTabModule;

import app.blur.StackBlurUtil;
import app.image2.DisplayOptions;

public class FenreRixBlurTransform implements DisplayOptions.PostProcessor {

    public final FenreRixTypeTabModule typeTabModule;

    public FenreRixBlurTransform(FenreRixTypeTabModule typeTabModule) {

        this.typeTabModule = typeTabModule;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        final float scale = 0.125f;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // Zero-sized input is returned unchanged.
        if (width == 0 || height == 0) {
            return bitmap;
        }

        // Each side is scaled by 0.125 and truncated, with a floor of 1: a 1080x1920 image gives
        // 135x240, and a 5x5 image gives 1x1.
        Bitmap scaled = Bitmap.createBitmap(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(scaled);
        // The canvas scale maps the full-size destination rectangle onto the small bitmap, so
        // drawing into 0,0,width,height fills it exactly.
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of sampling single pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        int left = 0;
        int top = 0;
        int right = width + 0;
        int bottom = height + 0;
        canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(left, top, right, bottom), paint);

        // The blurred small bitmap is what callers receive, not the original.
        bitmap = StackBlurUtil.blurBitmap(scaled, 5, true);
        return bitmap;
    }
}
