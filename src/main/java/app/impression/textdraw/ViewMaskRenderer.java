/*
 * Draws a badge in the top-right corner for position 1: a rect filled with the mark's background
 * color, an optional icon scaled to text height, and the text right-aligned inside. draw checks
 * the position first, then needs both text and background color; the icon width derived from the
 * bitmap drives the badge width. The paint and text height are static and shared, while maskRect
 * and iconRect belong to the instance and are reused on every call.
 */
package app.impression.textdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import app.network.AppUtils;
import app.network.ColorUtils;
import app.resource.ColorResources;

public class ViewMaskRenderer {
    public static final int ICON_MARGIN = MarkDimens.ICON_MARGIN;
    public static final int VERTICAL_PADDING = MarkDimens.MASK_VERTICAL_MARGIN;
    public static final int ICON_HEIGHT = MarkDimens.TEXT_SIZE;

    public static final TextPaint textPaint = new TextPaint();
    public static final int textHeight;

    static {
        textPaint.setColor(AppUtils.getColor3(ColorResources.cb1));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(MarkDimens.TEXT_SIZE);
        textHeight = TextLayoutHelper.measureTextHeight(textPaint);
    }

    public Rect maskRect;
    public Rect iconRect;
    public final ImageDrawer iconRenderer;
    public final TextLayoutHelper layoutBuilder;

    public ViewMaskRenderer(View host) {
        this.iconRenderer = new ImageDrawer(host);
        this.layoutBuilder = new TextLayoutHelper(false);
    }

    public void draw(Canvas canvas, MarkInfo data, int hostWidth) throws Exception {
        if (data.getPosition() != 1) {
            throw new Exception("Un-support, style = ViewMask, position = " + data.getPosition());
        }
        if (TextUtils.isEmpty(data.getText())) {
            return;
        }
        if (TextUtils.isEmpty(data.getBackgroundColor())) {
            return;
        }

        // A null bitmap yields icon width 0, which both narrows the badge and skips drawIcon.
        Bitmap bitmap = iconRenderer.loadBitmap(data.getImageId());
        int iconWidth = getIconWidth(bitmap);
        int maxTextWidth = hostWidth / 2;
        int textWidth = TextLayoutHelper.measureTextWidth(data.getText(), textPaint, maxTextWidth);

        Rect maskRect = drawMask(canvas, data, hostWidth, textWidth, iconWidth);
        if (iconWidth != 0) {
            drawIcon(canvas, bitmap, maskRect, iconWidth);
        }
        drawText(canvas, data, hostWidth, textWidth);
    }

    /**
     * Keeps the bitmap's aspect ratio at ICON_HEIGHT, e.g. height 36 and a 200x100 bitmap give 72;
     * a zero height returns 0 rather than dividing by it.
     */
    public final int getIconWidth(Bitmap bitmap) {
        int iconWidth = 0;
        if (bitmap != null) {
            int iconHeight = bitmap.getHeight();
            if (iconHeight != 0) {
                iconWidth = ICON_HEIGHT * bitmap.getWidth() / iconHeight;
            }
        }
        return iconWidth;
    }

    public final Rect drawMask(Canvas canvas, MarkInfo data, int hostWidth, int textWidth, int iconWidth) {
        if (maskRect == null) {
            maskRect = new Rect();
        }
        // Badge width is a margin on each side of the text plus, when present, the icon and one
        // more margin; e.g. host 1000, margin 8, text 120 and icon 72 give width 216 and left 784.
        int maskLeft = hostWidth - (ICON_MARGIN * 2 + textWidth + (iconWidth == 0 ? 0 : iconWidth + ICON_MARGIN));
        maskRect.set(
                maskLeft,
                0,
                hostWidth,
                textHeight + VERTICAL_PADDING * 2
        );

        // Clip then drawColor fills just maskRect; restore drops the clip so later drawing is not
        // confined to it.
        canvas.save();
        canvas.clipRect(maskRect);
        int color = ColorUtils.parseColor(data.getBackgroundColor());
        canvas.drawColor(color);
        canvas.restore();
        return maskRect;
    }

    public final void drawIcon(Canvas canvas, Bitmap bitmap, Rect maskRect, int iconWidth) {
        if (iconRect == null) {
            iconRect = new Rect();
        }
        int iconLeft = maskRect.left + ICON_MARGIN;
        // Centers the icon vertically; with the numbers above it spans x 792 to 864.
        int iconTop = maskRect.top + (maskRect.height() - ICON_HEIGHT) / 2;
        iconRect.set(iconLeft, iconTop, iconLeft + iconWidth, iconTop + ICON_HEIGHT);
        canvas.drawBitmap(bitmap, iconRenderer.computeSrcRect(bitmap), iconRect, null);
    }

    public final void drawText(Canvas canvas, MarkInfo data, int hostWidth, int textWidth) {
        Layout layout = layoutBuilder.getLayout(data.getText(), textPaint, textWidth);
        // Right-aligned one margin from the right edge, so with the numbers above the text starts
        // at 872, one margin past the icon; the translate is not undone.
        canvas.translate(hostWidth - textWidth - ICON_MARGIN, VERTICAL_PADDING);
        layout.draw(canvas);
    }
}
