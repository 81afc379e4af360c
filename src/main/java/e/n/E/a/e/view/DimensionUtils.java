/*
 * Converts dimension values between dp, sp and pixels using display metrics cached from the
 * application context when the class is first loaded. It also reads dimension resources as pixel
 * offsets.
 */
package e.n.E.a.e.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

import app.startup2.AppInitializer;
import app.core.AppContext;

public class DimensionUtils {

    public static DisplayMetrics displayMetrics;
    public static Context applicationContext;

    static {
        // Runs once when the class is first used, so the application context must already be
        // available before any method here is called.
        applicationContext = AppInitializer.getAppContext().getApplicationContext();
        displayMetrics = applicationContext.getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dpValues) {

        // The cast truncates: 1dp at density 2.625 gives 2.625 and returns 2.
        return (int) convertDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, displayMetrics);
    }

    public static float convertDimension(int unit, float value, DisplayMetrics metrics) {
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
            case TypedValue.COMPLEX_UNIT_SP:
                return TypedValue.applyDimension(unit, value, metrics);
            // 6 and 7 convert a pixel value back to dp and sp
            case 6:
                return value / metrics.density;
            case 7:
                return value / metrics.scaledDensity;
            default:
                // Any other unit yields 0 rather than an error.
                return 0;
        }
    }

    public static int getDimensionPixelOffsetById(@DimenRes int dimId) {
        return AppContext.getContext().getResources()
                .getDimensionPixelOffset(dimId);
    }

}
