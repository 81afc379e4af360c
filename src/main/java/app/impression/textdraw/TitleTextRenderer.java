/*
 * Draws a single text for positions 0, 1, 2, 3 and 7, each with its own placement, using one
 * titlePaint that is restyled before every draw from a per-position Style, plus a separate
 * subPaint for position 7. init must run before draw4: it creates the layout helper and paints,
 * measures heights, and adds default styles for 2 and 3. enabled gates every mask, and showMask
 * additionally gates the mask at position 3. Each draw path translates the canvas without
 * restoring it.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.network.AppUtils;
import app.resource.ColorResources;

public class TitleTextRenderer {


    /**
     * Keyed by position; positions with no entry are drawn with the defaults applyStyle sets for
     * null.
     */
    public SparseArray<Style> styles = new SparseArray<>();


    public TextLayoutHelper renderer;
    public TextPaint titlePaint;
    public int titleHeight;
    public TextPaint subPaint;
    public int subHeight;
    public int maskHeight;
    public int shadowColor;
    public boolean showMask;
    /**
     * Clamped to at most 25 px.
     */
    public static final int MAX_SHADOW_RADIUS_LIMIT = Math.min(MarkDimens.MAX_SHADOW_RADIUS, 25);
    public boolean enabled = true;
    public boolean initialized = false;

    public void init(boolean isLandscape) {
        this.renderer = new TextLayoutHelper(isLandscape);
        titlePaint = new TextPaint();
        titlePaint.setColor(Color.WHITE);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(MarkDimens.TEXT_SIZE);
        titleHeight = TextLayoutHelper.measureTextHeight(titlePaint);

        subPaint = new TextPaint();
        subPaint.setColor(AppUtils.getColor3(ColorResources.white_70));
        subPaint.setAntiAlias(true);
        float textSize = isLandscape ? MarkDimens.TEXT_SIZE_MEDIUM : MarkDimens.TEXT_SIZE;
        subPaint.setTextSize(textSize);
        subHeight = TextLayoutHelper.measureTextHeight(subPaint);

        // Height of the bottom band that drawMask fills.
        maskHeight = isLandscape ? MarkDimens.ICON_SIZE_SMALL : MarkDimens.MASK_HEIGHT_LARGE;
        shadowColor = AppUtils.getResources().getColor(ColorResources.black_60);
        ensureDefaultStyles(isLandscape);
        this.initialized = true;
    }

    /**
     * Only fills missing entries, so styles set through setStyle before init are kept. Position 2
     * gets an inset and a lift of one line height; position 3 gets the same offsets plus a shadow
     * offset straight down.
     */
    public final void ensureDefaultStyles(boolean isLandscape) {
        Style leftStyle = styles.get(2);
        if (leftStyle == null) {
            leftStyle = new Style();
            leftStyle.offsetX = MarkDimens.TEXT_RIGHT_MARGIN;
            leftStyle.offsetY = renderer.getLineHeight();
            setStyle(2, leftStyle);
        }
        Style rightStyle = styles.get(3);
        if (rightStyle == null) {
            rightStyle = new Style();
            rightStyle.offsetX = MarkDimens.TEXT_RIGHT_MARGIN;
            rightStyle.offsetY = renderer.getLineHeight();
            rightStyle.hasShadow = true;
            rightStyle.shadowColor = shadowColor;
            rightStyle.shadowRadius = MAX_SHADOW_RADIUS_LIMIT;
            rightStyle.shadowDx = 0;
            rightStyle.shadowDy = MarkDimens.VOTE_TEXT_OFFSET;
            setStyle(3, rightStyle);
        }
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    /**
     * The value passed as maxTextHeight caps the text width; draw4 passes the host width. The text
     * is right-aligned RIGHT_TEXT_MARGIN from the right edge at y 0.
     */
    public final void drawRightText(Canvas canvas, MarkInfo data, int hostWidth, int maxTextHeight) {
        int textWidth = TextLayoutHelper.measureTextWidth(data.getText(), titlePaint, maxTextHeight);
        canvas.translate(hostWidth - textWidth - MarkDimens.RIGHT_TEXT_MARGIN, 0);
        renderer.getLayout(data.getText(), titlePaint, textWidth).draw(canvas);
    }

    public void draw4(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight) throws Exception {
        if (TextUtils.isEmpty(data.getText())) {
            return;
        }
        // Applied before the switch because the paint and titleHeight must match the style the
        // chosen helper measures with.
        Style style = styles.get(data.getPosition());
        applyStyle(style);
        switch (data.getPosition()) {
            case 3:
                drawStyledText(canvas, data, hostWidth, hostHeight, hostWidth, style);
                break;
            case 2:
                drawStyledRightText(canvas, data, hostWidth, hostHeight, hostWidth, style);
                break;
            case 0:
                drawLeftText(canvas, data, hostWidth);
                break;
            case 1:
                drawRightText(canvas, data, hostWidth, hostWidth);
                break;
            case 7:
                drawCenterText(canvas, data, hostWidth, hostHeight);
                break;
            default:
                throw new Exception("Un-support, style = TextSingle, position = " + data);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }


    public void setStyle(int position, @NonNull Style style) {
        styles.put(position, style);
    }

    /**
     * A null style resets color, size and shadow; setColor with white also makes the paint opaque
     * again. In the other branch setAlpha must follow setColor, since setColor replaces alpha with
     * the color's own and would drop style.alpha. titleHeight is remeasured because the text size
     * may have changed.
     */
    public final void applyStyle(Style style) {
        if (style == null) {
            titlePaint.setColor(Color.WHITE);
            titlePaint.setTextSize(MarkDimens.TEXT_SIZE);
            titleHeight = TextLayoutHelper.measureTextHeight(titlePaint);
            titlePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        } else {
            titlePaint.setColor(style.color);
            titlePaint.setTextSize(style.textSize);
            titlePaint.setAlpha(style.alpha);
            titleHeight = TextLayoutHelper.measureTextHeight(titlePaint);
            if (style.hasShadow) {
                titlePaint.setShadowLayer(
                        style.shadowRadius,
                        style.shadowDx,
                        style.shadowDy,
                        style.shadowColor
                );
            } else {
                titlePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
            }
        }
    }

    /**
     * Right-aligned offsetX from the right edge and offsetY above the bottom; e.g. host 1080, text
     * 300 and offsetX 24 give x 756.
     */
    public final void drawStyledText(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight, int maxTextWidth, Style style) {
        if (showMask) {
            drawMask(canvas, hostWidth, hostHeight);
        }

        int textWidth = TextLayoutHelper.measureTextWidth(data.getText(), titlePaint, maxTextWidth);
        canvas.translate(hostWidth - textWidth - style.offsetX, hostHeight - titleHeight - style.offsetY);
        renderer.getLayout(data.getText(), titlePaint, textWidth).draw(canvas);
    }

    /**
     * Top-left, indented by ICON_MARGIN, laid out at the full width passed in.
     */
    public final void drawLeftText(Canvas canvas, MarkInfo data, int maxTextWidth) {
        canvas.translate(MarkDimens.ICON_MARGIN, 0);
        renderer.getLayout(data.getText(), titlePaint, maxTextWidth).draw(canvas);
    }

    /**
     * Uses subPaint, which applyStyle never touches, so styles have no effect here; e.g. host 1080
     * and text 400 give x 340, one line height above the bottom.
     */
    public final void drawCenterText(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight) {
        drawMask(canvas, hostWidth, hostHeight);
        int textWidth = TextLayoutHelper.measureTextWidth(data.getText(), subPaint, hostWidth);
        canvas.translate((hostWidth - textWidth) / 2, hostHeight - subHeight - renderer.getLineHeight());
        renderer.getLayout(data.getText(), subPaint, textWidth).draw(canvas);
    }

    /**
     * Spans the full width and the bottom maskHeight pixels; enabled false suppresses the masks at
     * positions 2, 3 and 7 alike.
     */
    public final void drawMask(Canvas canvas, int hostWidth, int hostHeight) {
        if (!enabled) {
            return;
        }
        Drawable backgroundMask = renderer.getMaskDrawable();
        backgroundMask.setBounds(0, hostHeight - maskHeight, hostWidth, hostHeight);
        backgroundMask.draw(canvas);
    }

    /**
     * Always requests the mask and places the text offsetX from the left and offsetY above the
     * bottom.
     */
    public final void drawStyledRightText(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight, int maxTextWidth, Style style) {
        drawMask(canvas, hostWidth, hostHeight);
        canvas.translate(style.offsetX, hostHeight - titleHeight - style.offsetY);
        renderer.getLayout(data.getText(), titlePaint, maxTextWidth).draw(canvas);
    }


    public static class Style {
        public int offsetX = 0;
        public int offsetY = 0;
        public int color = Color.WHITE;
        public int alpha = 255;
        public float textSize = MarkDimens.TEXT_SIZE;
        public boolean hasShadow = false;
        public float shadowRadius = 0;
        public float shadowDx = 0;
        public float shadowDy = 0;
        /**
         * 0 is fully transparent, so a shadow without a set color is invisible.
         */
        public int shadowColor = 0;

    }

}
