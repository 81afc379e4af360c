/*
 * Draws up to two centered lines of text, a bold title and a smaller subtitle, over an optional
 * solid background in a w-by-h area. drawText accepts only position 10 and returns without drawing
 * when both texts are empty. Otherwise it fills the background and then centers whichever texts
 * exist. Each text's width is measured, capped at the width minus both side paddings, and laid out
 * through TextLayoutHelper's shared cache. The subtitle paint is static and shared; the title's
 * size depends on banner style.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import app.network.AppUtils;
import app.network.ColorUtils;

/**
 * 两行文字风格渲染器
 */
public class TwoLineTextRenderer {

    /**
     * 两行文本左右边距
     */
    public static final int horizontalPadding = MarkDimens.RIGHT_TEXT_MARGIN;

    /**
     * 两行文本行间距
     */
    public static final int lineSpacing = MarkDimens.MAX_SHADOW_RADIUS;

    //二级文本画笔
    public static final TextPaint subtitlePaint;
    /**
     * Computed once from the static subtitle paint, after its text size is set in the static
     * block.
     */
    public final static int subtitleHeight;

    //辅助信息
    public final TextLayoutHelper textHelper;

    //文本画笔
    public final TextPaint titlePaint;
    /**
     * Font-metrics height of the title paint, fixed at construction.
     */
    public final int titleHeight;


    static {
        subtitlePaint = new TextPaint();
        subtitlePaint.setColor(Color.WHITE);
        subtitlePaint.setTextSize(MarkDimens.TEXT_SIZE_MEDIUM);
        subtitlePaint.setAntiAlias(true);
        subtitleHeight = TextLayoutHelper.measureTextHeight(subtitlePaint);
    }

    //Mask样式，banner
    public TwoLineTextRenderer(boolean bannerStyle) {
        this.textHelper = new TextLayoutHelper(bannerStyle);
        titlePaint = new TextPaint();
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(bannerStyle ? MarkDimens.TEXT_SIZE_LARGE : MarkDimens.TEXT_SIZE_MEDIUM);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setAntiAlias(true);
        // Measured only after size and typeface are set, because both change the font metrics.
        titleHeight = TextLayoutHelper.measureTextHeight(titlePaint);
    }

    public final void drawBackgroundColor(Canvas canvas, MarkInfo info) {
        // Only colors starting with "#" are painted, and they fill the whole current clip of the
        // canvas.
        if (AppUtils.isEmptyString(info.getBackgroundColor()) || !info.getBackgroundColor().startsWith("#")) {
            return;
        }
        canvas.drawColor(ColorUtils.parseColor(info.getBackgroundColor()));
    }

    public void drawText(Canvas canvas, MarkInfo info, int w, int h) throws Exception {
        // Any position other than 10 throws before anything is drawn.
        if (info.getPosition() != 10) {
            throw new Exception("Un-support, style = " + TwoLineTextRenderer.class.getSimpleName() + ", position = " + (int) info.getPosition());
        }

        boolean hasText = !TextUtils.isEmpty(info.getText());
        boolean hasSubText = !TextUtils.isEmpty(info.getSubText());

        // When both texts are empty, nothing is drawn, not even the background.
        if (!hasText && !hasSubText) {
            return;
        }
        drawBackgroundColor(canvas, info);
        //绘制文本
        if (hasText) {
            if (hasSubText) {
                drawTitleAndSubtitle(canvas, info, w, h);
            } else {
                drawTitleOnly(canvas, info, w, h);
            }
        } else {
            drawSubtitleOnly(canvas, info, w, h);
        }
    }

    /**
     * 只绘制Title
     */
    public final void drawTitleOnly(Canvas canvas, MarkInfo info, int cW, int cH) {
        drawCenteredText(canvas, info.getText(), titlePaint, titleHeight, cW, cH);
    }

    /**
     * 只绘制SubTitle
     */
    public final void drawSubtitleOnly(Canvas canvas, MarkInfo info, int cW, int cH) {
        drawCenteredText(canvas, info.getSubText(), subtitlePaint, subtitleHeight, cW, cH);
    }

    /**
     * 标题 + 副标题
     */
    public final void drawTitleAndSubtitle(Canvas canvas, MarkInfo info, int cW, int cH) {
        // Centers the whole block of title, spacing and subtitle vertically; e.g. cH 100, heights
        // 30 and 20 and spacing 10 give top (100 - 60) / 2 = 20.
        final int top = (cH - (titleHeight + lineSpacing + subtitleHeight)) / 2;

        // Maximum text width: the canvas width minus padding on both sides.
        final int offsetX = cW - 2 * horizontalPadding;

        //for title
        final CharSequence title = info.getText();
        int wTitle = TextLayoutHelper.measureTextWidth(title, titlePaint, offsetX);
        // Centering uses the capped width; e.g. cW 300 and wTitle 120 give left 90.
        final int left = (cW - wTitle) / 2;
        // Save and restore undo the translate, so the subtitle is positioned from the canvas
        // origin again.
        canvas.save();
        canvas.translate(left, top);
        textHelper.getLayout(title, titlePaint, wTitle).draw(canvas);
        canvas.restore();

        //for subtitle
        final int subtitleTop = top + titleHeight + lineSpacing;
        final CharSequence subtitle = info.getSubText();
        // The layout width equals the measured width, so text longer than the cap is laid out
        // within the capped width.
        int wSubtitle = TextLayoutHelper.measureTextWidth(subtitle, subtitlePaint, offsetX);
        final int subtitleLeft = (cW - wSubtitle) / 2;
        canvas.save();
        canvas.translate(subtitleLeft, subtitleTop);
        textHelper.getLayout(subtitle, subtitlePaint, wSubtitle).draw(canvas);
        canvas.restore();
    }

    /**
     * The translate here is not undone, so the canvas stays offset by (left, top) when this method
     * returns.
     */
    public final void drawCenteredText(Canvas canvas, CharSequence text, TextPaint paint, int textHeight, int cW, int cH) {
        final int top = (cH - textHeight) / 2;
        int wTitle = TextLayoutHelper.measureTextWidth(text, paint, cW - 2 * horizontalPadding);
        final int left = (cW - wTitle) / 2;
        canvas.translate(left, top);
        textHelper.getLayout(text, paint, wTitle).draw(canvas);
    }

}
