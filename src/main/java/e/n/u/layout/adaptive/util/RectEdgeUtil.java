/*
 * Picks a rectangle's leading or trailing edge by orientation: 0 selects left or right, and any
 * other value selects top or bottom.
 */
package e.n.u.layout.adaptive.util;

import android.graphics.Rect;

public class RectEdgeUtil {
    public static int getEnd(Rect rect, int orientation) {
        if (orientation == 0) {
            return rect.right;
        }
        return rect.bottom;
    }

    public static int getStart(Rect rect, int orientation) {
        if (orientation == 0) {
            return rect.left;
        }
        return rect.top;
    }
}
