package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes, density and orientation read from the given context's resources.
 */
public class DisplayUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The system status bar height (e.n.e.fa.display.DisplayUtils reads and caches it).
     */
    public static int getStatusBarHeight(Context context) {
        return e.n.e.fa.display.DisplayUtils.getStatusBarHeight(context);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscape(Context context) {
        return !isPortrait(context);
    }

    /**
     * A large or extra-large screen layout counts as a pad.
     */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet(Context context) {
        return isPad(context);
    }

    /**
     * True while the screen is on and the user can interact with it.
     */
    public static boolean isScreenAvailable(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Colours the status bar of a page laid out under it (0 leaves it transparent).
     */
    public static void setSystemUiMode(Activity activity, int statusBarColor) {
        setStatusBarColor(activity, statusBarColor);
    }
}
