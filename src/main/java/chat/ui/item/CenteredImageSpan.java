/*
 * Draws a drawable inline in text, vertically centered on the line. getSize sets the line's font
 * metrics from half the drawable's height and a quarter of the font height, then returns the
 * drawable's right bound as the width. draw shifts the canvas so the drawable sits midway between
 * the line's top and bottom.
 */
package chat.ui.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Saving first lets restore undo the translation, so later drawing on the same canvas is
        // not offset.
        canvas.save();
        // Center the drawable vertically between the line's top and bottom.
        canvas.translate(x, (float) (((bottom - top) - drawable.getBounds().bottom) / 2 + top));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            // Adjust the line metrics so the drawable sits centered on the text.
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = (rect.bottom - rect.top) / 2;
            // Example: a font height of 48 and a drawable height of 40 give drHeight 20 and
            // centerY 12, so ascent is -32 and bottom is 8.
            int centerY = fontHeight / 4;
            fm.ascent = -(drHeight + centerY);
            fm.top = fm.ascent;
            fm.bottom = drHeight - centerY;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }
}
