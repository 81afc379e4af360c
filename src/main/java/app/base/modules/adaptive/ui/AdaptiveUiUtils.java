/*
 * Chooses which UISizeType an activity or view should use, and classifies the device as a fold
 * phone, a tablet or phone-like. A remote size type takes precedence. Otherwise phone-like devices
 * and fold phones using the fold layout get REGULAR, and everything else is measured: pixel width
 * is divided by DisplayCompatUtil's width ppi and matched with UISizeType.getMatchType. Device
 * classifications are cached in static fields on first use, so AdaptiveConfigHolder.remoteConfig
 * must be set before the first query to have any effect on them.
 */
package app.base.modules.adaptive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.adaptive.AdaptiveRemoteConfig;
import com.tencent.qqlive.modules.adaptive.UISizeType;

import monitor.TelephonyHooks;

public class AdaptiveUiUtils {

    /**
     * These are filled lazily; once set, the methods below return them without rechecking, so a
     * later context or config change is not seen.
     */
    public static Boolean isFoldPhoneCache;
    public static Boolean isTablet;
    public static Boolean isPhoneLike;
    public static String cachedModel;

    /**
     * For example, an activity width of 1600 px with a width ppi of 400 passes 4.0 inches to
     * getMatchType. The width is the smallest of several platform readings.
     */
    public static UISizeType getSizeTypeForActivity(Activity activity) {
        UISizeType sizeType = getSizeTypeOrDefault(activity);
        if (sizeType != null) {
            return sizeType;
        }
        float ppi = DisplayCompatUtil.getWidthPpi(activity);
        return UISizeType.getMatchType(DisplayCompatUtil.getActivityWidth(activity) / ppi);
    }

    /**
     * This uses the view's measured width, so before the first measure pass the width is 0 and 0
     * inches is matched; a null view gives REGULAR.
     */
    public static UISizeType getSizeTypeForView(View view) {
        if (view == null) {
            return UISizeType.REGULAR;
        }
        Context context = view.getContext();

        UISizeType sizeType = getSizeTypeOrDefault(context);
        if (sizeType != null) {
            return sizeType;
        }

        float ppi = DisplayCompatUtil.getWidthPpi(context);
        return UISizeType.getMatchType(view.getMeasuredWidth() / ppi);
    }

    /**
     * Returns null when the view is not inside a content frame, or when that frame's context is
     * not itself an Activity.
     */
    public static Activity getActivityFromView(View view) {
        View contentView = findActivityContentView(view);
        if (contentView == null) {
            return null;
        }
        Context context = contentView.getContext();
        return (context instanceof Activity) ? (Activity) context : null;
    }

    /**
     * 从起始 View 向上遍历父节点，返回 id 为 android.R.id.content 的 FrameLayout 容器，找不到时返回 null。
     */
    public static View findActivityContentView(View view) {
        // Only ancestors are tested, so the starting view is never returned even if it is the
        // content frame; a null parent or one that is not a View ends the search.
        if (view == null) {
            return null;
        }
        View current = view;
        while (true) {
            ViewParent parent = current.getParent();
            if (parent == null || !(parent instanceof View)) {
                return null;
            }
            if (parent instanceof FrameLayout
                    && ((FrameLayout) parent).getId() == android.R.id.content) {
                return (View) parent;
            }
            current = (View) parent;
        }
    }

    /**
     * 判断是否应该使用折叠手机布局
     *
     * @param context 当前上下文
     * @return true 表示应该使用折叠手机布局
     */
    public static boolean shouldUseFoldLayout(Context context) {
        // True only when the remote config flags a fold phone and the default display's diagonal
        // is under 6 inches.
        return isFoldPhone() && !isTabletByScreen(context);
    }


    /**
     * This reads the size bits of screenLayout; both LARGE and XLARGE pass because the comparison
     * is >=. A null context, resources or configuration gives false.
     */
    public static boolean isLargeScreenConfig(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return false;
        }
        if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return true;
        }
        return false;
    }

    public static boolean floatEquals(float f1, float f2) {
        float difference = Math.abs(f1 - f2);
        return difference < 0.0000001F;
    }

    /**
     * 判断是否为平板类设备（结果会被缓存）
     *
     * @param context 当前上下文
     * @return true 表示是平板类设备
     */
    public static boolean isTabletCached(Context context) {
        // All three conditions are required: a large-screen configuration, a diagonal of at least
        // 6 inches, and not a fold phone. The first result is cached, so the context passed on
        // later calls is ignored.
        if (isTablet != null) {
            return isTablet;
        }
        boolean result = isLargeScreenConfig(context) && isTabletByScreen(context)
                && !isFoldPhone();
        isTablet = result;
        return result;
    }

    /**
     * Computes the diagonal in inches from the application context's default display. For example,
     * 1600x2560 px at 280 dpi gives 5.71 and 9.14 inches, a diagonal of about 10.8, so the result
     * is true.
     */
    public static boolean isTabletByScreen(Context context) {
        if (context == null) {
            return false;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) applicationContext.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return false;
        }
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // A zero dpi would make the divisions infinite, so such metrics count as not a tablet.
        if (floatEquals(dm.xdpi, 0f) || floatEquals(dm.ydpi, 0f)) {
            return false;
        }
        // 计算宽高
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        return screenInches >= 6;
    }

    /**
     * 判断是否为手机类设备
     *
     * @param context 当前上下文
     */
    public static boolean isPhoneLikeDevice(Context context) {
        if (isPhoneLike != null) {
            return isPhoneLike;
        }
        // Without the explicit fold check a fold phone would count as phone-like, since
        // isTabletCached already returns false for it.
        isPhoneLike = !isTabletCached(context) && !isFoldPhone();
        return isPhoneLike;
    }

    public static boolean isFoldPhone() {
        if (isFoldPhoneCache != null) {
            return isFoldPhoneCache;
        }
        // Without a remote config the answer is cached as false, so a config installed after the
        // first call never turns fold detection on.
        if (AdaptiveConfigHolder.remoteConfig != null) {
            isFoldPhoneCache = AdaptiveConfigHolder.remoteConfig.isFoldPhone();
        } else {
            isFoldPhoneCache = false;
        }
        return isFoldPhoneCache;
    }

    public static String getModel() {
        // The model is refetched while the cached value is null or empty, so an empty result is
        // retried on the next call.
        if (TextUtils.isEmpty(cachedModel)) {
            cachedModel = TelephonyHooks.getModel();
        }
        return cachedModel;
    }

    /**
     * Unlike findActivityContentView, the starting view itself is tested. The walk stops at the
     * content frame and returns that frame's context only if the context is a UiSizeHost.
     */
    public static UiSizeHost findUiSizeHost(View view) {
        if (view == null) {
            return null;
        }
        View current = view;
        while (true) {
            if (current instanceof UiSizeHost) {
                return (UiSizeHost) current;
            }
            if (current instanceof FrameLayout && current.getId() == android.R.id.content) {
                Context context = current.getContext();
                return (context instanceof UiSizeHost) ? (UiSizeHost) context : null;
            }
            ViewParent parent = current.getParent();
            if (parent == null || !(parent instanceof View)) {
                return null;
            }
            current = (View) parent;
        }
    }

    /**
     * 优先使用远程配置；context 为空、手机类设备或折叠手机布局时返回 REGULAR，其余情况返回 null。
     *
     * @param context 上下文
     * @return 明确的 UISizeType，需要按宽度测量时返回 null
     */
    @Nullable
    public static UISizeType getSizeTypeOrDefault(Context context) {
        UISizeType remoteSizeType = getRemoteSizeType();
        if (remoteSizeType != null) {
            return remoteSizeType;
        }

        // Because isPhoneLikeDevice is cached, that part of the check is fixed after the first
        // call; only shouldUseFoldLayout re-reads the display.
        if (context != null && !isPhoneLikeDevice(context) && !shouldUseFoldLayout(context)) {
            return null;
        }

        return UISizeType.REGULAR;
    }

    public static UISizeType getRemoteSizeType() {
        AdaptiveRemoteConfig remoteConfig = AdaptiveConfigHolder.remoteConfig;
        if (remoteConfig != null) {
            UISizeType remoteUISizeType = remoteConfig.getUISizeType();
            if (remoteUISizeType != null) {
                Log.i("AdaptiveUIUtils", "getRemoteConfigUISizeType: hasRemoteConfig = "
                        + remoteUISizeType.name());
                return remoteUISizeType;
            }
        }
        return null;
    }
}
