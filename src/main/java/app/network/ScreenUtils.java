/*
 * Screen geometry and system-UI helpers: screen sizes and long or short sides, dp/px conversion,
 * themed dimension lookup, navigation-bar detection and height, and decor-view flags for stable or
 * immersive layouts. Sizes come from the application's display metrics or the default display.
 * Navigation-bar answers come from framework resources and a system property read through
 * reflection. hasNavigationBar gates getNavigationBarHeight, and getEmulatorMainKeys can override
 * the framework resource.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 屏幕尺寸、显示、导航栏等工具类
 */
public class ScreenUtils {

    /**
     * 返回res文件中的方便取大小值
     */
    public static int getStyledDimension(int[] attr, int defaultValue) {
        // Reads the first attribute, index 0, from the current theme.
        return getStyledDimensionOr(attr, 0, defaultValue);
    }

    public static int getScreenHeight() {
        Resources res = AppContext.getApplication().getResources();
        // A null Resources or a null DisplayMetrics gives 0 rather than throwing.
        if (res == null) {
            return 0;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm == null ? 0 : dm.heightPixels;
    }

    public static int getRealScreenLongSide() {
        WindowManager wm = (WindowManager) AppContext.getApplication().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm != null) {
            // Real size includes system bars. API 17+ uses getRealSize, API 14 to 16 calls
            // getRawWidth and getRawHeight by reflection, and older devices keep the point at 0,0.
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                // includes window decorations (statusbar bar/menu bar)
                if (Build.VERSION.SDK_INT >= 17) {
                    display.getRealSize(point);
                } else if (Build.VERSION.SDK_INT >= 14) {
                    try {
                        point.x = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                        point.y = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
        // The larger dimension is the long side in either orientation, so a 1080x2340 display
        // gives 2340. If nothing was read, the result is 0 and the display metrics are used
        // instead, which may exclude system bars.
        int retval = Math.max(point.x, point.y);
        if (retval <= 0) {
            retval = getScreenLongSide();
        }
        return retval;
    }

    public static int getScreenWidth() {
        Resources res = AppContext.getApplication().getResources();
        if (res == null) {
            return 0;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm == null ? 0 : dm.widthPixels;
    }

    public static int getScreenLongSide() {
        // Taken from display metrics, so it can be smaller than getRealScreenLongSide when bars
        // are excluded.
        return Math.max(AppUtils.getResources().getDisplayMetrics().widthPixels, AppUtils.getResources().getDisplayMetrics().heightPixels);
    }

    public static int getScreenShortSide() {
        return Math.min(AppUtils.getResources().getDisplayMetrics().widthPixels, AppUtils.getResources().getDisplayMetrics().heightPixels);
    }

    public static int getStyledDimensionOr(int[] attr, int index, int defaultValue) {
        // Without a theme or attribute array, defaultValue is returned untouched. Otherwise the
        // dimension at index is converted to whole pixels, falling back to defaultValue if it is
        // unset.
        if (attr != null && ThemeHolder.getTheme2() != null) {
            TypedArray a = ThemeHolder.getTheme2().obtainStyledAttributes(attr);
            if (a != null) {
                defaultValue = a.getDimensionPixelSize(index, defaultValue);
                // The TypedArray is recycled after reading because these arrays are pooled and
                // must not be used afterwards.
                a.recycle();
            }
        }
        return defaultValue;
    }

    /**
     * 获取导航栏的高度
     *
     * @return int
     */
    public static int getDefaultNavigationBarHeight(Context context) {
        // Passes true, which selects the portrait navigation_bar_height resource rather than the
        // landscape one.
        return getNavigationBarHeight(context, true);
    }

    /**
     * 设置 SYSTEM_UI_FLAG_LAYOUT_STABLE
     */
    public static void setLayoutStable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Replaces every system UI visibility flag with LAYOUT_STABLE alone, so flags set by
            // hideSystemUi are cleared.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Convert dip to px value.
     *
     * @return pixel value
     */
    public static int dipToPx(float dp) {
        final float scale = AppUtils.getResources().getDisplayMetrics().density;
        // Same half-up rounding as AppUtils2.dipToPx: 16dp at density 2.75 gives 44.0, plus 0.5,
        // cast to 44.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse conversion: 300px at density 2.75 is about 109.09, plus 0.5, cast to 109.
        return (int) (pxValue / scale + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the size available to the app, which may be smaller than getRealSize
        // because system decorations can be excluded.
        display.getMetrics(metrics);
        return metrics;
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Looks up the framework's config_showNavigationBar boolean by name; an id of 0 means the
        // resource is absent.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            hasNavigationBar = rs.getBoolean(id);
            String keys = getEmulatorMainKeys();
            // The emulator main-keys property overrides the resource: "1" means hardware keys and
            // so no bar, and "0" forces a bar. Null or any other value keeps the resource value.
            if ("1".equals(keys)) {
                hasNavigationBar = false;
            } else if ("0".equals(keys)) {
                hasNavigationBar = true;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Without the resource, API 19+ assumes a navigation bar exactly when there is no
                // permanent menu key; older versions report false.
                boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
                hasNavigationBar = !hasMenuKey;
            }
        }
        return hasNavigationBar;
    }

    public static int getNavigationBarHeight(Context context, boolean withCutout) {
        int height = 0;
        boolean hasNav = hasNavigationBar(context);
        if (hasNav) {
            try {
                // 通过反射读取系统导航栏高度资源
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                String name = "";
                // withCutout true reads navigation_bar_height, and false reads
                // navigation_bar_height_landscape.
                if (withCutout) {
                    Field field = c.getField("navigation_bar_height");
                    name = field.get(obj).toString();
                } else {
                    Field field = c.getField("navigation_bar_height_landscape");
                    name = field.get(obj).toString();
                }
                int id = Integer.parseInt(name);
                height = context.getResources().getDimensionPixelSize(id);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return height;
    }

    /**
     * 读取 qemu.hw.mainkeys 系统属性
     */
    public static String getEmulatorMainKeys() {
        String ret = null;
        // Below API 19 the property is not read and null is returned, as it is when reflection on
        // SystemProperties.get fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getDeclaredMethod("get", String.class);
                get.setAccessible(true);
                ret = (String) get.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return ret;
    }


    /**
     * Convert dip to px value.
     *
     * @return pixel value
     */
    public static int dipToPxInt(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds away from zero for both signs. 3dp at 1.5 is 4.5 plus 0.5, giving 5; -3dp at 2.0
        // is -6.0 minus 0.5, cast toward zero to -6, whereas adding 0.5 would give -5.5 and then
        // -5.
        return (int) (dp * scale + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    public static int getDimensionPx(int resId) {
        Resources res = AppContext.getApplication().getResources();
        return getDimensionPx(res, resId);
    }

    public static int getDimensionPx(Resources res, int resId) {
        // Ids of 0 or less return 0 without a lookup; a positive id missing from res throws
        // Resources.NotFoundException.
        if (resId > 0) {
            return res.getDimensionPixelSize(resId);
        } else {
            return 0;
        }
    }

    public static void hideSystemUi(Activity a) {
        // Finishing activities are skipped. Otherwise the navigation bar is hidden with IMMERSIVE,
        // so a user swipe brings it back and clears the hide flag, while the layout flags keep
        // content laid out as if the bars were hidden.
        if (a != null && !a.isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    public static void setVisible(@NonNull View view, boolean visible) {
        // false maps to GONE rather than INVISIBLE, so the view also stops taking layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
