/*
 * Draws a rounded outline around the whole w-by-h area in the mark's background color, with a
 * transparent fill. Only position 8 is accepted and any other position throws; an empty background
 * color draws nothing.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import app.network.ColorUtils;

/**
 * 描边风格：只支持position为8，没有背景色时不绘制
 */
public class StrokeStyleRenderer {

    public static final int strokeWidth = MarkDimens.VOTE_TEXT_OFFSET;

    public static final int cornerRadius = MarkDimens.ICON_SIZE_EXTRA;

    /**
     * A single drawable is shared by every renderer; each drawStroke call overwrites its stroke
     * color and bounds before drawing.
     */
    public static final GradientDrawable strokeDrawable;

    static {
        strokeDrawable = new GradientDrawable();
        strokeDrawable.setColor(Color.TRANSPARENT);
        strokeDrawable.setCornerRadius(cornerRadius);
        strokeDrawable.setFilterBitmap(true);
    }

    public void drawStroke(Canvas canvas, MarkInfo info, int w, int h) throws Exception {
        switch (info.getPosition()) {
            case 8:
                break;
            default:
                throw new Exception("Un-support, style = " + StrokeStyleRenderer.class.getSimpleName() +
                    ", position = " + (int) info.getPosition());
        }

        final String bgColor = info.getBackgroundColor();
        if (!TextUtils.isEmpty(bgColor)) {
            strokeDrawable.setStroke(strokeWidth, ColorUtils.parseColor(bgColor));
            strokeDrawable.setBounds(0, 0, w, h);
            strokeDrawable.draw(canvas);
        }
    }

}
