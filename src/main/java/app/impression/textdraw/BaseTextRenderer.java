/*
 * Draws a mark's icon and then its caption, for marks whose position equals getStyle(). The
 * constructor builds a white anti-aliased paint and a square fallback rect from the overridable
 * getIconSize and getTextSize, and fixes the ImageDrawer to that side. draw2 checks the position,
 * lets ImageDrawer draw the icon, and lays the text out within the width of the returned rect.
 * Subclasses change the style code, the sizes and where the text top sits.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

public class BaseTextRenderer {

    public final ImageDrawer iconRenderer;
    public final TextLayoutHelper layoutBuilder;
    public final Rect defaultRect;
    public final int padding;
    public final TextPaint textPaint;

    public BaseTextRenderer(View host, boolean isLandscape) {
        this.layoutBuilder = new TextLayoutHelper(isLandscape);

        this.textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getTextSize(isLandscape));

        int iconSize = getIconSize(isLandscape);
        this.defaultRect = new Rect(0, 0, iconSize, iconSize);

        // Integer eighth of the icon side, e.g. 48 px gives 6; it is used whole as the left text
        // inset and halved as the top inset.
        padding = iconSize / 8;

        this.iconRenderer = new ImageDrawer(host);
        iconRenderer.setFixedSize(iconSize);
    }

    public int getStyle() {
        return 0;
    }

    public int getIconSize(boolean isLandscape) {
        return isLandscape ? MarkDimens.ICON_SIZE_DEFAULT : MarkDimens.ICON_SIZE;
    }

    public int getTextSize(boolean isLandscape) {
        return isLandscape ? MarkDimens.MID_ICON_HEIGHT : MarkDimens.TEXT_SIZE;
    }

    public void draw2(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight) throws Exception {
        if (data.getPosition() != getStyle()) {
            throw new Exception("Un-support, style = " + getClass().getSimpleName() + ", position = " + data.getPosition());
        }
        Rect iconRect = iconRenderer.drawImage(canvas, data, hostWidth, hostHeight);
        // With no rect from drawImage, the text is placed against the square at the canvas origin.
        if (iconRect == null) {
            iconRect = defaultRect;
        }
        drawText(canvas, data, iconRect);
    }

    /**
     * Nothing is drawn for null or empty text. The text width is capped at the icon rect's width,
     * and the translate is not undone, so the canvas stays shifted after this returns.
     */
    public final void drawText(Canvas canvas, MarkInfo data, Rect iconRect) {
        if (TextUtils.isEmpty(data.getText())) {
            return;
        }
        int maxWidth = iconRect.width();
        int textWidth = TextLayoutHelper.measureTextWidth(data.getText(), textPaint, maxWidth);
        canvas.translate(iconRect.left + padding, getTextTop(iconRect));
        layoutBuilder.getLayout(data.getText(), textPaint, textWidth).draw(canvas);
    }

    public int getTextTop(Rect iconRect) {
        return iconRect.top + padding / 2;
    }

}
