package app.live.module.sticker.util;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

/**
 * Coordinate and time rules of the sticker layer.
 */
public final class StickerMath {

    /**
     * Maps a coordinate from a length of from pixels to one of to pixels. A length of 0 or less
     * (a size not known yet) leaves the coordinate as it is.
     */
    public static float scaleCoordinate(float value, int from, int to) {
        if (from <= 0 || to <= 0) {
            return value;
        }
        return value * to / from;
    }

    /**
     * Whether the sticker shows at the given render time (microseconds). The sticker model carries
     * no time range, so a sticker shows from time 0 on.
     */
    public static boolean isVisible(long timeUs, TAVSticker sticker) {
        return sticker != null && timeUs >= 0;
    }
}
