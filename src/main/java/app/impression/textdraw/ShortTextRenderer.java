/*
 * A BaseTextRenderer for position 2 with larger icon and text sizes, and the caption anchored to
 * the icon's bottom edge instead of its top.
 */
package app.impression.textdraw;

import android.graphics.Rect;
import android.view.View;

public class ShortTextRenderer extends BaseTextRenderer {


    /**
     * Field initializers run after super(), so textPaint already carries this class's text size
     * here.
     */
    public final int textHeight = TextLayoutHelper.measureTextHeight(textPaint);

    public ShortTextRenderer(View host, boolean isLandscape) {
        super(host, isLandscape);
    }

    @Override
    public int getStyle() {
        return 2;
    }

    @Override
    public int getIconSize(boolean isLandscape) {
        return isLandscape ? MarkDimens.ICON_SIZE_WIDE : MarkDimens.ICON_SIZE_LARGE;
    }

    @Override
    public int getTextSize(boolean isLandscape) {
        return isLandscape ? MarkDimens.TEXT_SIZE_LARGE : MarkDimens.TEXT_SIZE;
    }

    @Override
    public int getTextTop(Rect iconRect) {
        return iconRect.bottom - textHeight + MarkDimens.MASK_VERTICAL_MARGIN;
    }

}
