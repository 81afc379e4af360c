package app.danmu.model.paint;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Paints for drawing barrage text; the text size is set per item before measuring.
 */
public class PaintFactory {

    /**
     * An anti-aliased text paint.
     */
    public static TextPaint createTextPaint() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
