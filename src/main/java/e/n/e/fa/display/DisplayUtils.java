/*
 * Converts density-independent sizes to pixels and finds the status bar height in pixels.
 * getStatusBarHeight reads the height once, by reflection or through the dipToPx fallback, and
 * then serves it from a static cache.
 */
package e.n.e.fa.display;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class DisplayUtils {

    /**
     * Holds -1 until getStatusBarHeight stores a measured value; every later call returns the
     * stored value without lookup.
     */
    public static int cachedStatusBarHeight = -1;
    public static final AtomicInteger nextId = new AtomicInteger(1);


    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获得状态栏的高度
     * 优先通过系统内置的属性获取，失败再使用dipToPx(25)
     */
    public static int getStatusBarHeight(Context ctx) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        int statusBarHeight =
                -1;

        try {
            // Reads the platform's internal dimen resource id by reflection; any failure leaves
            // the height at -1 so the fallback below runs.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(null);
            statusBarHeight =
                    ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Also covers a resource that resolves to zero or less, not only a thrown exception.
        if (statusBarHeight <= 0) {
            statusBarHeight =
                    dipToPx(ctx, 25);
        }
        cachedStatusBarHeight =
                statusBarHeight;

        return statusBarHeight;
    }

    public static int dipToPx(Context mCtx, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 25 dp at density 1.5
        // gives 37.5 + 0.5, which becomes 38.
        return (int) (dp * getDensity(mCtx) + 0.5f);
    }

}
