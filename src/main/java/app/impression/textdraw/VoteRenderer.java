/*
 * Draws a vote button at the bottom right for position 3 and returns its rect: a full-width mask
 * from the button top down, a button drawable sized to the text and icon, an icon whose drawable
 * resource id is the numeric image id, and the text. The button drawable and its padding are
 * static, loaded lazily by ensureResources and shared by all instances; voteRect belongs to the
 * instance, and the same object is returned and overwritten on every draw.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.device.util.NumberUtils;
import app.network.AppUtils;
import app.resource.DrawableIds;

public class VoteRenderer {

    public static final int iconMargin = MarkDimens.ICON_MARGIN;
    public static final int textSize = MarkDimens.TEXT_SIZE;
    public static final int minTextWidth = MarkDimens.ICON_SIZE;
    public static final TextPaint textPaint = new TextPaint();
    public static final int textHeight;
    public static Drawable buttonBackground;
    public static Rect buttonPadding;

    static {
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(MarkDimens.TEXT_SIZE);
        textHeight = TextLayoutHelper.measureTextHeight(textPaint);
    }

    public final TextLayoutHelper layoutBuilder;
    public Rect voteRect;

    public VoteRenderer(boolean isLandscape) {
        this.layoutBuilder = new TextLayoutHelper(isLandscape);
    }

    public Rect draw(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight) throws Exception {
        if (data.getPosition() != 3) {
            throw new Exception("Un-support, style = ViewVote, position = " + data.getPosition());
        }
        // Returns null unless text and image id are both non-empty and the id is numeric; a wrong
        // position has already thrown.
        if (!TextUtils.isEmpty(data.getText()) && !TextUtils.isEmpty(data.getImageId())) {
            if (!NumberUtils.isNumeric(data.getImageId())) {
                return null;
            }
        } else {
            return null;
        }
        // Must run before drawButton writes into voteRect and before the padding and background
        // are read below.
        ensureResources();
        int drawableId = Integer.valueOf(data.getImageId());
        Drawable votePicture = AppUtils.getResources().getDrawable(drawableId);
        int iconWidth = getIconWidth(votePicture);
        //计算文字
        int maxWidth = hostWidth / 2;
        int textWidth = TextLayoutHelper.measureTextWidth(data.getText(), textPaint, maxWidth);
        // At least minTextWidth, so a short text still gives a wide button.
        int contentTextWidth = Math.max(minTextWidth, textWidth);
        // E.g. padding 10 on each side, icon 36, margin 8 and content 60 give width 124.
        int rectWidth = buttonPadding.left + iconWidth + iconMargin + contentTextWidth + buttonPadding.right;
        // Taller of the padded text and the drawable's own height; a Drawable reports -1 when it
        // has none, so the padded text wins then.
        int rectHeight = Math.max(buttonPadding.top + textHeight + buttonPadding.bottom, buttonBackground.getIntrinsicHeight());//取最大
        //bottom
        int bottom = hostHeight - MarkDimens.ICON_MARGIN;
        int top = bottom - rectHeight;
        drawBackground(canvas, hostWidth, hostHeight, top);
        Rect voteRect = drawButton(canvas, hostWidth, rectWidth, rectHeight, bottom);
        drawIcon(canvas, votePicture, iconWidth);
        drawText(canvas, data, hostWidth, textWidth, iconWidth);
        return voteRect;
    }

    /**
     * Scales the picture to textSize height keeping its aspect ratio; a zero height gives 0.
     */
    public final int getIconWidth(Drawable votePicture) {
        int iconWidth = 0;
        if (votePicture != null) {
            int iconHeight = votePicture.getIntrinsicHeight();
            if (iconHeight != 0) {
                iconWidth = textSize * votePicture.getIntrinsicWidth() / iconHeight;
            }
        }
        return iconWidth;
    }

    public final void drawBackground(Canvas canvas, int hostWidth, int hostHeight, int top) {
        Drawable backgroundMask = layoutBuilder.getMaskDrawable();
        backgroundMask.setBounds(0, top, hostWidth, hostHeight);
        backgroundMask.draw(canvas);
    }

    public final Rect drawButton(Canvas canvas, int hostWidth, int rectWidth, int rectHeight, int bottom) {
        voteRect.set(hostWidth - rectWidth, bottom - rectHeight, hostWidth, bottom);
        buttonBackground.setBounds(voteRect);
        buttonBackground.draw(canvas);
        return voteRect;
    }

    public final void drawIcon(Canvas canvas, Drawable votePicture, int iconWidth) {
        int left = voteRect.left + buttonPadding.left;
        int top = voteRect.top + (voteRect.height() - textSize) / 2;
        votePicture.setBounds(left, top, left + iconWidth, top + textSize);
        votePicture.setFilterBitmap(true);
        votePicture.draw(canvas);
    }


    /**
     * contentWidth is the space left after the left padding, icon and text, and half of it goes on
     * each side of the text; e.g. a 124-wide button at host 1000 with padding 10, icon 36 and text
     * 50 leaves 28, giving left 936, centered between the icon end at 922 and the right edge.
     * VOTE_TEXT_OFFSET nudges the text down, and the translate is not undone.
     */
    public final void drawText(Canvas canvas, MarkInfo data, int hostWidth, int textWidth, int iconWidth) {
        Layout layout = layoutBuilder.getLayout(data.getText(), textPaint, textWidth);
        //作居中处理
        int contentWidth = voteRect.width() - buttonPadding.left - iconWidth - textWidth;
        int left = hostWidth - contentWidth / 2 - textWidth;
        int top = voteRect.top + (voteRect.height() - textHeight) / 2;
        canvas.translate(left, top + MarkDimens.VOTE_TEXT_OFFSET);
        layout.draw(canvas);
    }

    /**
     * Loads the gray button drawable once and then asks it for its padding, so this order matters;
     * voteRect is created once per instance.
     */
    public final void ensureResources() {
        if (buttonBackground == null) {
            buttonBackground = AppUtils.getResources().getDrawable(DrawableIds.button_gray);
            buttonBackground.setFilterBitmap(true);
        }
        if (buttonPadding == null) {
            buttonPadding = new Rect();
            buttonBackground.getPadding(buttonPadding);
        }
        if (voteRect == null) {
            voteRect = new Rect();
        }
    }
}
