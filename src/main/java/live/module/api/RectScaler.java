package live.module.api;

import android.graphics.Rect;

import app.chatroom2.SeatLayout;

public class RectScaler {
    public static Rect scaleRect(int videoWidth, int videoHeight, int containerWidth, int containerHeight,
            SeatLayout layout) {
        Rect rect = new Rect();
        if (layout != null) {
            // Width alone sets the scale and top is shifted by half the height overflow. With f=2,
            // video height 1280 and container height 600, that shift is +40. A null layout gives
            // an empty Rect.
            float f = (videoWidth * 1.0f) / containerWidth;
            rect.top = (int) ((layout.y * f) + ((videoHeight - (containerHeight * f)) / 2.0f));
            rect.left = (int) (layout.x * f);
            rect.right = rect.left + ((int) (layout.width * f));
            rect.bottom = rect.top + ((int) (layout.height * f));
        }
        return rect;
    }
}
