/*
 * Provides screen size queries plus small View helpers for visibility, layout size, margins and
 * orientation. Size queries use a passed Context, AppUtils resources or the AppInitializer
 * context. The layout helpers treat -100 as "leave this dimension or margin unchanged". They call
 * setLayoutParams only when a value actually changed, so no extra layout pass is requested.
 */
package e.n.E.a.e.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import app.startup2.AppInitializer;
import app.network.AppUtils;

public class ScreenUtils {

    /**
     * True only on API levels above KITKAT, so it is false on KitKat itself.
     */
    public static final boolean isKitKatOrNewer = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    public static String tag = "";

    public static final int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing; getScreenHeight does the same.
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width for the current configuration, so it swaps with the height on rotation.
        return displayMetrics != null ? displayMetrics.widthPixels : 0;
    }

    public static final int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics != null ? displayMetrics.heightPixels : 0;
    }

    public static int getScreenShortSide() {
        // Takes the smaller of width and height, so the result does not depend on orientation: a
        // 1080x2340 screen gives 1080 here and 2340 from getScreenLongSide.
        return Math.min(AppUtils.getResources().getDisplayMetrics().widthPixels,AppUtils.getResources().getDisplayMetrics().heightPixels);
    }

    public static int getScreenLongSide() {
        return Math.max(AppUtils.getResources().getDisplayMetrics().widthPixels,AppUtils.getResources().getDisplayMetrics().heightPixels);
    }

    public static int cachedSize = -1;
    public static Lock2 lock = new Lock2();

    public static class Lock2 {}

    /**
     * 获取 手机屏幕 真实长边
     */
    public static int getRealScreenLongSide() {
        Context context = AppInitializer.getAppContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                // On API 17 and above getRealSize reports the full display, including areas used
                // by system decorations that DisplayMetrics may leave out.
                if (android.os.Build.VERSION.SDK_INT >= 17) {
                    display.getRealSize(point);
                } else if (android.os.Build.VERSION.SDK_INT >= 14) {
                    // On API 14 to 16 the raw size is read through reflection. Any failure is
                    // swallowed and leaves the point at 0,0.
                    try {
                        Method mGetRawW = Display.class.getMethod("getRawWidth");
                        point.x = (Integer) mGetRawW.invoke(display);
                        Method mGetRawH = Display.class.getMethod("getRawHeight");
                        point.y = (Integer) mGetRawH.invoke(display);
                    } catch (Exception e) {
                    }
                }
            }
        }
        int result = Math.max(point.x, point.y);
        // Falls back to the DisplayMetrics long side when the real size could not be read.
        if (result <= 0) {
            result = getScreenLongSide();
        }
        return result;
    }

    public static float dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adds 0.5 so that casting the result to int rounds to nearest: 1dp at density 2.625 gives
        // 3.125, which casts to 3, where DimensionUtils.dpToPx truncates to 2.
        return dp * displayMetrics.density + 0.5f;
    }

    public static int getDimensionPixelSizeById(int id) {
        Resources res = AppInitializer.getAppContext().getResources();
        return getDimensionPixelSize(res, id);
    }

    public static int getDimensionPixelSize(Resources resources, int id) {
        // Ids of 0 or below return 0 without a resource lookup.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean isVisibilityValid(int visibility) {
        return visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE;
    }

    /**
     * Skips invalid visibility values and values the view already has.
     */
    public static final void setVisibilityIfNeeded(View view, int visibility) {
        if (view != null
                && view.getVisibility() != visibility
                && isVisibilityValid(visibility)) {
            view.setVisibility(visibility);
        }
    }

    public static final boolean isVisible(View view) {
        if (view == null) {
            return false;
        }
        return view.getVisibility() == View.VISIBLE;
    }

    public static void setLayoutSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        boolean dirty = false;
        // Passing -100 keeps the current width, and an equal value also counts as no change;
        // height follows the same rule.
        if (width != -100 && lp.width != width) {
            lp.width = width;
            dirty = true;
        }
        if (height != -100 && lp.height != height) {
            lp.height = height;
            dirty = true;
        }
        if (dirty) {
            view.setLayoutParams(lp);
            // Below API 14 the minimum width and height are also set, to the same values as the
            // layout params.
            if (Build.VERSION.SDK_INT < 14) {
                view.setMinimumWidth(lp.width);
                view.setMinimumHeight(lp.height);
            }
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Every branch calls the same applyMargins. Params types without margins are left
        // untouched.
        if (lp instanceof RelativeLayout.LayoutParams) {
            applyMargins(view, (RelativeLayout.LayoutParams) lp,
                    left, top, right, bottom);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            applyMargins(view, (LinearLayout.LayoutParams) lp,
                    left, top, right, bottom);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            applyMargins(view, (FrameLayout.LayoutParams) lp,
                    left, top, right, bottom);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            applyMargins(view, (ViewGroup.MarginLayoutParams) lp,
                    left, top, right, bottom);
        }
    }

    public static void applyMargins(View view, ViewGroup.MarginLayoutParams lp,
                                     int left, int top, int right, int bottom) {
        boolean dirty = false;
        // For example, setMargins(view, -100, 16, -100, -100) changes only the top margin, and
        // only if it is not already 16.
        if (left != -100 && lp.leftMargin != left) {
            lp.leftMargin = left;
            dirty = true;
        }
        if (top != -100 && lp.topMargin != top) {
            lp.topMargin = top;
            dirty = true;
        }
        if (right != -100 && lp.rightMargin != right) {
            lp.rightMargin = right;
            dirty = true;
        }
        if (bottom != -100 && lp.bottomMargin != bottom) {
            lp.bottomMargin = bottom;
            dirty = true;
        }
        if (dirty) {
            view.setLayoutParams(lp);
        }
    }

    public static void setLandscape(Activity context, boolean landscape) {
        // Does nothing for a null or finishing activity.
        if (context == null || context.isFinishing()) {
            return;
        }
        if (landscape) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Landscape also hides the status bar through the fullscreen window flag; portrait clears
        // that flag.
        if (landscape) {
            context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
