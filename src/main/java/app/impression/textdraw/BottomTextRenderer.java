/*
 * Draws a full-width caption band along the bottom edge for position 4: a mask drawable, an
 * optional right-aligned sub text, and on the left a bold title, a dimmer bottom line, or both
 * stacked. The three paints and their measured heights are static and shared by every instance;
 * each instance holds only its TextLayoutHelper, which supplies line height, layouts and the mask
 * drawable. draw3 runs the steps in order: mask, then sub text, whose left edge becomes the right
 * limit for the left-hand lines.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import app.network.AppUtils;
import app.resource.ColorResources;

public class BottomTextRenderer {
    /**
     * Set up once in the static block when the class is first used, so MarkDimens and the app
     * colors must already be resolvable then.
     */
    public static final TextPaint titlePaint = new TextPaint();
    public static final int titleHeight;
    public static final TextPaint boldPaint;
    public static final int boldHeight;
    public static final TextPaint subPaint;
    public static final int subHeight;

    static {
        titlePaint.setColor(Color.WHITE);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(MarkDimens.TEXT_SIZE);
        titleHeight = TextLayoutHelper.measureTextHeight(titlePaint);

        boldPaint = new TextPaint();
        boldPaint.setColor(AppUtils.getColor3(ColorResources.cb1));
        boldPaint.setAntiAlias(true);
        boldPaint.setTextSize(MarkDimens.BOLD_TEXT_SIZE);
        boldPaint.setTypeface(Typeface.DEFAULT_BOLD);
        boldHeight = TextLayoutHelper.measureTextHeight(boldPaint);

        subPaint = new TextPaint();
        subPaint.setColor(AppUtils.getColor3(ColorResources.white_70));
        subPaint.setAntiAlias(true);
        subPaint.setTextSize(MarkDimens.TEXT_SIZE);
        subHeight = TextLayoutHelper.measureTextHeight(subPaint);
    }

    public TextLayoutHelper layoutBuilder;

    public BottomTextRenderer(boolean isLandscape) {
        this.layoutBuilder = new TextLayoutHelper(isLandscape);
    }

    /**
     * The mask is one line height of padding above and below plus the height of each present line,
     * e.g. line height 10, bold 20 and sub 16 with both lines give 10*2+20+16 = 56.
     */
    public final void drawBackground(Canvas canvas, int hostWidth, int hostHeight, boolean hasTitle, boolean hasBottom) {
        int maskPadding = layoutBuilder.getLineHeight();
        int maskHeight = maskPadding * 2;
        //text
        maskHeight += hasTitle ? boldHeight : 0;
        maskHeight += hasBottom ? subHeight : 0;
        // Only reached when the line height and every added height are zero; one title height is
        // then reserved.
        if (maskHeight == 0) {
            maskHeight = titleHeight + maskPadding * 2;
        }
        Drawable backgroundMask = layoutBuilder.getMaskDrawable();
        backgroundMask.setBounds(0, hostHeight - maskHeight, hostWidth, hostHeight);
        backgroundMask.draw(canvas);
    }

    public void draw3(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight) throws Exception {
        boolean hasText = !TextUtils.isEmpty(data.getText());
        boolean hasSubText = !TextUtils.isEmpty(data.getSubText());
        boolean hasBottomText = !TextUtils.isEmpty(data.getBottomText());
        // An empty mark returns before the position check, so it never throws.
        if (!hasText && !hasSubText && !hasBottomText) {
            return;
        }
        if (data.getPosition() != 4) {
            throw new Exception("Un-support, style = TextFull, position = " + data.getPosition());
        }
        drawBackground(canvas, hostWidth, hostHeight, hasText, hasBottomText);

        // Without sub text the left lines may span the host width less their left inset. With sub
        // text, e.g. host 1000, sub text left 700 and BOLD_TEXT_SIZE 30, they get 670 px, from x
        // 30 to 700, ending where the sub text starts.
        int topY = hostWidth;
        if (hasSubText) {
            topY = drawSubText(canvas, data, hostWidth, hostHeight);
        }
        drawTextLines(canvas, data, hostHeight, hasText, hasBottomText, topY - MarkDimens.BOLD_TEXT_SIZE);
    }

    /**
     * Caps the sub text at half the host width, right-aligns it TEXT_RIGHT_MARGIN from the right
     * edge and sits it one line height above the bottom; e.g. host 1000, text 200 and margin 24
     * give left 776, which is returned. save/restore leaves the canvas as it was.
     */
    public final int drawSubText(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight) {
        canvas.save();
        int maxSubWidth = hostWidth / 2;
        int textWidth = TextLayoutHelper.measureTextWidth(data.getSubText(), titlePaint, maxSubWidth);
        int subTextLeft = hostWidth - textWidth - MarkDimens.TEXT_RIGHT_MARGIN;
        canvas.translate(subTextLeft, hostHeight - titleHeight - layoutBuilder.getLineHeight());
        layoutBuilder.getLayout(data.getSubText(), titlePaint, textWidth).draw(canvas);
        canvas.restore();
        return subTextLeft;
    }

    /**
     * Translates without restoring; drawTextLines brackets it with save/restore. BOLD_TEXT_SIZE
     * serves here as the left inset.
     */
    public final void drawTitle(Canvas canvas, MarkInfo data, int hostHeight, int maxTextWidth) {
        int topY = hostHeight - layoutBuilder.getLineHeight() - boldHeight;
        canvas.translate(MarkDimens.BOLD_TEXT_SIZE, topY);
        layoutBuilder.getLayout(data.getText(), boldPaint, maxTextWidth).draw(canvas);
    }

    public final void drawBottomText(Canvas canvas, MarkInfo data, int hostHeight, int maxTextWidth) {
        int topY = hostHeight - layoutBuilder.getLineHeight() - subHeight;
        canvas.translate(MarkDimens.BOLD_TEXT_SIZE, topY);
        layoutBuilder.getLayout(data.getBottomText(), subPaint, maxTextWidth).draw(canvas);
    }

    public final void drawTitleAndBottom(Canvas canvas, MarkInfo data, int hostHeight, int maxTextWidth) {
        // Raised by both heights so that, after the step down by boldHeight, the bottom line ends
        // one line height above the host bottom.
        int topY = hostHeight - layoutBuilder.getLineHeight() - boldHeight - subHeight;
        canvas.translate(MarkDimens.BOLD_TEXT_SIZE, topY);
        layoutBuilder.getLayout(data.getText(), boldPaint, maxTextWidth).draw(canvas);
        canvas.translate(0, boldHeight);
        layoutBuilder.getLayout(data.getBottomText(), subPaint, maxTextWidth).draw(canvas);
    }

    /**
     * Picks one of the three translating helpers, or none when both flags are false; the
     * save/restore pair undoes their translation.
     */
    public final void drawTextLines(Canvas canvas, MarkInfo data, int hostHeight, boolean hasTitle, boolean hasBottom, int maxTextWidth) {
        canvas.save();

        if (hasTitle) {
            if (hasBottom) {
                drawTitleAndBottom(canvas, data, hostHeight, maxTextWidth);
            } else {
                drawTitle(canvas, data, hostHeight, maxTextWidth);
            }
        } else if (hasBottom) {
            drawBottomText(canvas, data, hostHeight, maxTextWidth);
        }

        canvas.restore();
    }
}
