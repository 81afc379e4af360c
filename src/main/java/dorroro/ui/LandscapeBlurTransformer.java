/*
 * Turns a loaded bitmap into a small blurred one: it draws the image onto a bitmap one eighth its
 * width and height, then stack-blurs that copy and returns the blurred result in place of the
 * input.
 */
package dorroro.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.blur.StackBlurUtil;
import app.image2.DisplayOptions;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageLandscapeComponentImpl;

/**
 * Describe 横排模糊处理
 */
public class LandscapeBlurTransformer implements DisplayOptions.PostProcessor {
    public final DorroRoPageLandscapeComponentImpl component;

    public LandscapeBlurTransformer(DorroRoPageLandscapeComponentImpl component) {
        this.component = component;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A bitmap with no pixels is handed back untouched and is never scaled.
        if (w == 0 || h == 0) {
            return bitmap;
        }

        // 先缩小到 1/8 再模糊
        Bitmap bmp2 = Bitmap.createBitmap(Math.max(1, (int) (w / 8f)), Math.max(1, (int) (h / 8f)),
                Bitmap.Config.RGB_565);
        // Example: 1280 x 720 becomes a 160 x 90 RGB_565 bitmap. max(1, ...) keeps a side under 8
        // pixels from reaching 0, which createBitmap rejects, and the 1/8 canvas scale maps the
        // full-size destination rect onto that target.
        Canvas canvas = new Canvas(bmp2);
        canvas.scale(1 / 8f, 1 / 8f);
        Paint paint = new Paint();
        // Bitmap filtering smooths the eightfold shrink instead of dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, w + 0, h + 0), paint);
        // Radius 5 on the shrunken copy spreads over roughly 40 pixels of the original, and the
        // caller receives the result at 1/8 size.
        bitmap = StackBlurUtil.blurBitmap(bmp2, 5, true);

        return bitmap;
    }
}
