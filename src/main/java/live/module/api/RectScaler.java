package live.module.api;

import android.graphics.Rect;

import app.chatroom2.SeatLayout;

public class RectScaler {
    public static Rect scaleRect(int videoWidth, int videoHeight, int containerWidth, int containerHeight,
            SeatLayout layout) {
        Rect rect = new Rect();
        if (layout != null) {
            // Width alone sets the scale and top is shifted by half the height overflow. With scale=2,
            // video height 1280 and container height 600, that shift is +40. A null layout gives
            // an empty Rect.
            float scale = (videoWidth * 1.0f) / containerWidth;
            rect.top = (int) ((layout.y * scale) + ((videoHeight - (containerHeight * scale)) / 2.0f));
            rect.left = (int) (layout.x * scale);
            rect.right = rect.left + ((int) (layout.width * scale));
            rect.bottom = rect.top + ((int) (layout.height * scale));
        }
        return rect;
    }
}
