/*
 * Maps a seat's design-space box onto a view scaled to fit its width and centred vertically; a
 * null seat gives an empty Rect.
 */
package app.jalnevia.model;

import android.graphics.Rect;

import sytato.bizinfo.SeatBizInfo;

public class StickerRectUtil {

    public static Rect toStickerRect(int width, int height, int defaultWith, int defaultHeight, SeatBizInfo sticker) {
        Rect rect = new Rect();
        if (sticker != null) {
            float ratio = 1.0f * width / defaultWith;
            // E.g. width 1080 over 720 gives ratio 1.5; height 2000 with default 1280 adds (2000 -
            // 1920) / 2 = 40, so y = 200 gives top 340.
            rect.top = (int) ((height - defaultHeight * ratio) / 2.0f + ratio * (float) sticker.y);
            rect.left = (int) (ratio * (float) sticker.x);
            rect.right = (int) (((float) sticker.width) * ratio) + rect.left;
            rect.bottom = (int) (((float) sticker.height) * ratio) + rect.top;
        }
        return rect;
    }

}
