/*
 * Estimates what percent of a view is visible both on screen and inside a given rect, using a
 * static Rect as scratch space.
 */
package app.home.support;

import android.graphics.Rect;
import android.view.View;

import e.n.E.a.e.view.ScreenUtils;
import app.core.AppContext;

public class ViewVisibilityUtils {
    /**
     * Every call overwrites this one rect.
     */
    public static Rect tempRect = new Rect();

    public static int getVisiblePercent(Rect rect, View view) {
        // A null view or a zero size returns 0 before any division.
        if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
            return 0;
        }
        view.getGlobalVisibleRect(tempRect);
        // The view's visible rect must overlap both the screen and the given rect, otherwise the
        // result is 0.
        if (tempRect.left < ScreenUtils.getScreenWidth(AppContext.getContext()) && tempRect.left < rect.right && tempRect.right > 0 && tempRect.right > rect.left && tempRect.bottom > 0 && tempRect.bottom > rect.top && tempRect.top < ScreenUtils.getScreenHeight(AppContext.getContext()) && tempRect.top < rect.bottom) {
            // The smaller of the width and height ratios is used; for example, a 100x200 view
            // showing 50x200 gives min(0.5, 1.0) * 100 = 50.
            return Math.round(Math.min((float) tempRect.width() / view.getWidth(), (float) tempRect.height() / view.getHeight()) * 100.0f);
        }
        return 0;
    }
}
