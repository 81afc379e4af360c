/*
 * Draws a corner mark image into a w-by-h area of a canvas, choosing by the mark info. With no
 * image id, it draws a solid color square; with a numeric id, a resource drawable; otherwise a
 * bitmap from the loader cache. Images are scaled to a target height and then placed in one of
 * four corners by fillRect. A bitmap cache miss starts an async load whose callback invalidates
 * the view, so the mark appears on a later draw. Returned Rects are reused fields that the next
 * call overwrites.
 */
package app.impression.textdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.image.loader.BitmapLoader;
import app.network.AppUtils;
import app.network.ColorUtils;
import app.network.StringUtils;

/**
 * 图片绘制
 */
public class ImageDrawer {

    /**
     * Corner codes accepted by fillRect; any other position throws.
     */
    public static final int POS_TOP_LEFT = 0;

    public static final int POS_TOP_RIGHT = 1;

    public static final int POS_BOTTOM_LEFT = 2;

    public static final int POS_BOTTOM_RIGHT = 3;

    public View view;
    /**
     * Shared by all instances; antialiasing and bitmap filtering smooth bitmaps drawn at a scaled
     * size.
     */
    public static final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    //BitmapCache and its callback
    public BitmapLoader.BitmapCallback loadCallback;

    //定长
    public int fixedSize;

    /**
     * Lazily created and reused on every draw, so a returned Rect is overwritten by the next call
     * of the same kind.
     */
    public Rect srcRect;
    public Rect scaledRect;
    public Rect fixedRect;

    public ImageDrawer(View view) {
        // The callback keeps a reference to this drawer so that a finished load can invalidate the
        // view.
        this.loadCallback = new InvalidateOnLoadCallback(this);
        this.view = view;
    }

    /**
     * 设置定长边
     */
    public void setFixedSize(int fixedSize) {
        this.fixedSize = fixedSize;
    }


    /**
     * 图片填充
     */
    public final Rect drawDrawable(Canvas canvas, MarkInfo info, int w, int h) throws Exception {
        // A numeric image id is parsed directly as a resource id.
        Drawable drawable = AppUtils.getResources().getDrawable(Integer.valueOf(info.getImageId()));
        if (drawable != null) {
            drawable.setFilterBitmap(true);
            Rect rect = computeDrawableRect(drawable, w, h, info.getPosition());
            drawable.setBounds(rect);
            drawable.draw(canvas);
            return rect;
        }
        return null;
    }

    /**
     * Bitmap填充
     */
    public final Rect drawBitmap(Canvas canvas, MarkInfo info, int w, int h) throws Exception {
        // Returns null on a cache miss, so nothing is drawn on this pass and null is returned; a
        // later redraw picks the bitmap up from the cache.
        Bitmap bitmap = loadBitmap(info.getImageId());
        if (bitmap != null) {
            // The whole bitmap is the source region, scaled into the destination rect.
            Rect srcRect = computeSrcRect(bitmap);
            Rect desRect = computeBitmapRect(bitmap, w, h, info.getPosition());
            canvas.drawBitmap(bitmap, srcRect, desRect, bitmapPaint);
            return desRect;
        }
        return null;
    }

    /**
     * Color 填充
     */
    public final Rect drawColor(Canvas canvas, MarkInfo info, int w, int h) throws Exception {
        //颜色时候定长
        Rect rect = computeFixedRect(w, h, info.getPosition());
        //clip region
        canvas.save();
        // The clip confines drawColor to the fixed square; without it the whole canvas would be
        // filled. Save and restore remove the clip afterwards.
        canvas.clipRect(rect);
        //draw color
        canvas.drawColor(ColorUtils.parseColor(info.getBackgroundColor()));
        canvas.restore();
        return rect;
    }

    /**
     * 填充绘制
     */
    public Rect drawImage(Canvas canvas, MarkInfo info, int w, int h) throws Exception {
        if (TextUtils.isEmpty(info.getImageId())) {//if image id is empty
            // Only colors starting with "#" are drawn; an empty or other string draws nothing and
            // returns null.
            if (TextUtils.isEmpty(info.getBackgroundColor()) || !info.getBackgroundColor().startsWith("#")) return null;
            return drawColor(canvas, info, w, h);
        } else if (StringUtils.isNumeric(info.getImageId())) {//If image id is number
            return drawDrawable(canvas, info, w, h);
        }
        return drawBitmap(canvas, info, w, h);
    }

    /**
     * 图片加载
     */
    public Bitmap loadBitmap(String picUrl) {
        //local drawable resource
        if (StringUtils.isNumeric(picUrl)) picUrl = "res:///" + picUrl;

        //cache
        Bitmap bitmap = BitmapLoader.getCachedBitmap(Uri.parse(picUrl));

        //if cache miss, load bitmap by the image loader
        if (bitmap == null) {
            BitmapLoader.loadBitmap(picUrl, loadCallback);
        }
        return bitmap;
    }


    public Rect computeSrcRect(Bitmap bitmap) {
        if (srcRect == null) {
            srcRect = new Rect();
        }
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return srcRect;
    }

    public final Rect computeDrawableRect(Drawable drawable, int w, int h, int position) throws Exception {
        return computeScaledRect(w, h, position, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public final Rect computeBitmapRect(Bitmap bitmap, int w, int h, int position) throws Exception {
        return computeScaledRect(w, h, position, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Height follows fixedSize and width keeps the image's aspect ratio.
     */
    public final Rect computeScaledRect(int w, int h, int position, int oldW, int oldH) throws Exception {
        if (scaledRect == null) {
            scaledRect = new Rect();
        }

        // A zero source height would divide by zero, so MarkDimens.EMPTY_RECT is returned instead.
        if (oldH == 0) {
            return MarkDimens.EMPTY_RECT;
        }
        // Example: fixedSize 40 and a 120x60 image give targetH 40 and targetW 40 * 120 / 60 = 80;
        // integer division truncates any remainder.
        final int targetH = pickValue(fixedSize, oldH);
        final int targetW = targetH * oldW / oldH;
        fillRect(scaledRect, w, h, targetW, targetH, position);
        return scaledRect;
    }

    public final Rect computeFixedRect(int w, int h, int position) throws Exception {
        if (fixedRect == null) {
            fixedRect = new Rect();
        }

        // Color marks need a positive fixedSize; otherwise MarkDimens.EMPTY_RECT is returned and
        // used as the clip.
        if (fixedSize > 0) {
            fillRect(fixedRect, w, h, fixedSize, fixedSize, position);
            return fixedRect;
        }

        return MarkDimens.EMPTY_RECT;
    }

    /**
     * Places a width-by-height box in one corner of the w-by-h area; e.g. POS_BOTTOM_RIGHT with w
     * 200, h 100 and a 80x40 box gives (120, 60, 200, 100).
     */
    public final void fillRect(Rect outRect, int w, int h, int width, int height, int position) throws Exception {
        switch (position) {
            case POS_TOP_LEFT:
                //左上角
                outRect.set(0, 0, width, height);
                break;
            case POS_TOP_RIGHT:
                //右上角
                outRect.set(w - width, 0, w, height);
                break;
            case POS_BOTTOM_LEFT:
                //左下角对齐
                outRect.set(0, h - height, width, h);
                break;
            case POS_BOTTOM_RIGHT:
                //右下角对齐
                outRect.set(w - width, h - height, w, h);
                break;
            default:
                throw new Exception("Un-support, style = DrawBitmap, position = " + position);
        }
    }

    /**
     * Only a negative expected value falls back to origin; zero is used as is, so fixedSize 0
     * gives a zero-height image rect.
     */
    public final int pickValue(int expected, int origin) {
        return expected < 0 ? origin : expected;
    }
}
