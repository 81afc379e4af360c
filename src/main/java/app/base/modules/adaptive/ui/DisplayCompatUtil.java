/*
 * Derives a screen's width ppi and an activity's pixel width by reading the same quantity from
 * several platform sources, then keeping the largest ppi and the smallest width. When the readings
 * differ by more than 20% and AdaptiveConfigHolder.statsReporter is set, an
 * "adaptive_ui_compat_info" event is reported with the device model and the raw values. Failed
 * readings fall back to 1 for widths and 10000 for ppi, so both public results are always
 * positive.
 */
package app.base.modules.adaptive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class DisplayCompatUtil {

    /**
     * Taking the larger ppi gives fewer inches for the same width. For example, 1600 px with
     * readings of 400 and 300 uses 400, giving 4.0 inches; because (400-300)/400 = 0.25 > 0.2, the
     * gap is reported.
     */
    public static float getWidthPpi(Context context) {
        if (context == null) {
            return 10000.0f;
        }

        float displayPpi = getDisplayPpi(context);
        float resourcePpi = getResourceWidthPpi(context);

        if (AdaptiveConfigHolder.debugEnabled) {
            Log.i("AdaptiveUICompatUtil",
                    "getWidthPPI: ppi1 = " + displayPpi + ", ppi2 = " + resourcePpi);
        }

        float widthPpi = Math.max(displayPpi, resourcePpi);

        if (isPpiDifferent(Math.min(displayPpi, resourcePpi), widthPpi)) {
            // This is reached only when isPpiDifferent returned true, which requires a non-null
            // statsReporter.
            AdaptiveConfigHolder.statsReporter.reportEvent("adaptive_ui_compat_info", "type",
                    "adaptive_ui_width_ppi_different", "model", AdaptiveUiUtils.getModel(), "ppi1",
                    String.valueOf(displayPpi), "ppi2", String.valueOf(resourcePpi));
        }

        return widthPpi;
    }

    /**
     * Returns the smallest of five width readings, clamped to at least 1, and gives 1 for a null
     * activity. For example, readings of 1080 and 2400 give 1080, and (2400-1080)/2400 = 0.55 >
     * 0.2 triggers a report.
     */
    public static int getActivityWidth(Activity activity) {
        if (activity == null) {
            return 1;
        }
        int displayWidth1 = getContextDisplayWidth(activity);
        int displayWidth2 = getDisplaySizeWidth(activity);
        int displayWidth3 = getWindowWidthFromManager(activity);
        int displayWidth4 = getWindowManagerWidth(activity);
        int displayWidth5 = getResourcesWidth(activity);

        if (AdaptiveConfigHolder.debugEnabled) {
            Log.i("AdaptiveUICompatUtil",
                    "getActivityWidth: width1 = " + displayWidth1 + ", width2 = " + displayWidth2
                            + ", width3 = " + displayWidth3 + ", width4 = " + displayWidth4
                            + ", width5 = " + displayWidth5);
        }
        int min1 = Math.max(1, Math.min(displayWidth1, Math.min(displayWidth2, Math.min(displayWidth3,
                Math.min(displayWidth4, displayWidth5)))));
        int max1 = Math.max(1,
                Math.max(displayWidth1, Math.max(displayWidth2, Math.max(displayWidth3,
                        Math.max(displayWidth4, displayWidth5)))));

        if (isPpiDifferent(min1, max1)) {
            AdaptiveConfigHolder.statsReporter.reportEvent("adaptive_ui_compat_info", "type",
                    "adaptive_ui_activity_width_different", "model", AdaptiveUiUtils.getModel(),
                    "width1",
                    String.valueOf(displayWidth1), "width2", String.valueOf(displayWidth2),
                    "width3",
                    String.valueOf(displayWidth3), "width4", String.valueOf(displayWidth4),
                    "width5",
                    String.valueOf(displayWidth5));
        }
        return min1;
    }

    /**
     * Returns -1 for null metrics, and the raw xdpi when either value is not positive; callers
     * reject results that are <= 0. Otherwise xdpi is kept unless it differs from densityDpi by
     * more than 40% of the larger value. For example, xdpi 400 with density 440 stays 400 (gap
     * 0.09), while xdpi 160 with density 480 reports the gap and returns 480 (gap 0.67).
     */
    public static float getWidthPpiInternal(DisplayMetrics displayMetrics) {
        float ppi = -1.0F;
        if (displayMetrics == null) {
            return ppi;
        }
        float xdpi = displayMetrics.xdpi;
        float density = displayMetrics.densityDpi;

        if (AdaptiveConfigHolder.debugEnabled) {
            Log.i("AdaptiveUICompatUtil",
                    "getWidthPPIInternal: xdpi = " + xdpi + ", density = " + density);
        }
        if (xdpi <= 0 || density <= 0) {
            return xdpi;
        }
        float max = Math.max(xdpi, density);
        if (Math.abs(xdpi - density) / max > 0.4F) {
            logDensityDiff(xdpi, density);
            ppi = max;
        } else {
            ppi = xdpi;
        }
        return ppi;
    }

    /**
     * Does nothing when no reporter is set.
     */
    public static void logDensityDiff(float xdpi, float density) {
        StatReporter statsReporter = AdaptiveConfigHolder.statsReporter;
        if (statsReporter != null) {
            statsReporter.reportEvent("adaptive_ui_compat_info", "type",
                    "adaptive_ui_density_xdpi_different", "model", AdaptiveUiUtils.getModel(),
                    "xdpi",
                    String.valueOf(xdpi), "density", String.valueOf(density));
        }
    }

    /**
     * Uses the activity's own WindowManager and Display.getSize, and returns 1 when either is
     * unavailable.
     */
    public static int getDisplaySizeWidth(Activity activity) {
        Display display;
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
            Point point = new Point();
            display.getSize(point);
            return point.x;
        }
        return 1;
    }

    /**
     * Reads metrics from the display of the context's WINDOW_SERVICE, and falls back to 10000 when
     * the result is not positive. The context must be non-null, which getWidthPpi checks before
     * calling.
     */
    public static float getDisplayPpi(Context context) {
        Display display;
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            float widthPpiInternal = getWidthPpiInternal(displayMetrics);
            if (widthPpiInternal > 0) {
                return widthPpiInternal;
            }
        }
        return 10000f;
    }

    /**
     * Uses the same fallback as getDisplayPpi but reads the Resources display metrics; it also
     * requires a non-null context.
     */
    public static float getResourceWidthPpi(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            float widthPpiInternal = getWidthPpiInternal(resources.getDisplayMetrics());
            if (widthPpiInternal > 0) {
                return widthPpiInternal;
            }
        }
        return 10000f;
    }

    /**
     * Reads widthPixels from the WINDOW_SERVICE display, reached through getSystemService rather
     * than Activity.getWindowManager.
     */
    public static int getWindowWidthFromManager(Activity activity) {
        Display display;
        WindowManager windowManager = (WindowManager) activity.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
        return 1;
    }

    public static int getWindowManagerWidth(Activity activity) {
        Display display;
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
        return 1;
    }

    /**
     * Reads widthPixels from the activity's Resources metrics, and returns 1 when they are
     * unavailable.
     */
    public static int getResourcesWidth(Activity activity) {
        Resources resources;
        DisplayMetrics displayMetrics;
        if ((resources = activity.getResources()) == null
                || (displayMetrics = resources.getDisplayMetrics()) == null) {
            return 1;
        }
        return displayMetrics.widthPixels;
    }

    /**
     * 有上报器且两值相差超过 20% 时返回 true
     */
    public static boolean isPpiDifferent(float ppi1, float ppi2) {
        // The gap is measured relative to ppi2, so callers pass the larger value second; both
        // callers pass a positive ppi2. For example, 300 and 400 give 0.25, so the result is true.
        // The same check is used for widths.
        if (AdaptiveConfigHolder.statsReporter == null) {
            return false;
        }
        return (ppi2 - ppi1) / ppi2 > 0.2F;
    }

    /**
     * The context must be non-null, which getActivityWidth checks before calling.
     */
    public static int getContextDisplayWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 1;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return 1;
        }
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }
}
