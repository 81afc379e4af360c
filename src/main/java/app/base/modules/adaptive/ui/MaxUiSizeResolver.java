/*
 * Resolves a maximum UISizeType for the device and caches it for the process. A remote fold-phone
 * maximum takes precedence. Otherwise the maximum pixel width (ScreenUtils.getRealScreenLongSide
 * for tablets, ScreenUtils.getScreenShortSide otherwise) is divided by the width ppi and matched
 * with getMatchType. The first result, including the REGULAR fallback for a null context, is
 * stored in cachedMaxType and returned on every later call.
 */
package app.base.modules.adaptive.ui;

import android.content.Context;
import android.util.Log;

import app.network.ScreenUtils;

import com.tencent.qqlive.modules.adaptive.AdaptiveRemoteConfig;
import com.tencent.qqlive.modules.adaptive.UISizeType;

public class MaxUiSizeResolver {

    public static UISizeType cachedMaxType;

    /**
     * 根据指定的 Context 获取 UISizeType。
     * 优先使用远程配置或默认值，否则使用上下文实现的 UiSizeProvider，最后回退到 REGULAR。
     */
    public static UISizeType getSizeTypeFromContext(Context context) {
        UISizeType sizeType = AdaptiveUiUtils.getSizeTypeOrDefault(context);
        if (sizeType != null) {
            return sizeType;
        }
        // Reached only when getSizeTypeOrDefault returns null, that is, when there is no remote
        // type and the context is neither phone-like nor using the fold layout.
        if (context instanceof UiSizeProvider) {
            return ((UiSizeProvider) context).getSizeType();
        }
        return UISizeType.REGULAR;
    }

    public static UISizeType getMaxUISizeType(Context context) {
        if (cachedMaxType != null) {
            return cachedMaxType;
        }
        AdaptiveRemoteConfig remoteConfig = AdaptiveConfigHolder.remoteConfig;
        if (remoteConfig != null) {
            UISizeType remoteConfigMaxType = remoteConfig.getFoldPhoneMaxUISizeType();
            if (remoteConfigMaxType != null) {
                if (AdaptiveConfigHolder.debugEnabled) {
                    Log.i("AdaptiveUI", "getMaxUISizeType: hasRemoteConfig = " + remoteConfigMaxType.name());
                }
                return cachedMaxType = remoteConfigMaxType;
            }
        }
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                // For example, 2560 px at a ppi of 280 passes about 9.14 inches to getMatchType.
                cachedMaxType = UISizeType.getMatchType(
                        (float) getMaxWidthPx(applicationContext) / DisplayCompatUtil.getWidthPpi(
                                applicationContext));
                return cachedMaxType;
            }
        }
        cachedMaxType = UISizeType.REGULAR;
        return cachedMaxType;
    }

    public static int getMaxWidthPx(Context context) {
        if (AdaptiveUiUtils.isTabletCached(context)) {
            return ScreenUtils.getRealScreenLongSide();
        }
        return ScreenUtils.getScreenShortSide();
    }
}
