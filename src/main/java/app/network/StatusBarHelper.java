package app.network;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Window;

/**
 * Re-applies the status bar and navigation bar colors that the activity's theme declares, e.g.
 * after full screen has been left.
 */
public class StatusBarHelper {

    public static void applyStatusBarStyle(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.statusBarColor, android.R.attr.navigationBarColor});
        try {
            if (a.hasValue(0)) {
                window.setStatusBarColor(a.getColor(0, 0));
            }
            if (a.hasValue(1)) {
                window.setNavigationBarColor(a.getColor(1, 0));
            }
        } finally {
            a.recycle();
        }
    }
}
