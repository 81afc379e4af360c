/*
 * Starts a web page activity from an Intent whose "url" extra holds the page address. startWebView
 * checks the network and fills the shared webActivityName once. It then runs applyUrlParams, which
 * turns url query parameters into intent extras or a different target class, and finally calls
 * launchActivity. The transparent and page steps act only while the intent still targets
 * webActivityName, so that field must be set first, and whichever step switches the class first
 * shuts out the other.
 */
package app.videostate.res;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.ilivesdk.webcomponent.activity.SingleTransparentTitleWebActivity;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;

import app.common.NetworkUtils;
import app.videostate.res.log.DebugLog;

/**
 *
 * WebView 启动助手类
 *
 */
public class WebViewLauncher {

    private static final String PARAM_HARDWARE_ACCELERATION = "is_hardware_acceleration";

    /**
     * 启动WebView activity
     */
    public static boolean startWebView(Context context, Intent intent, String subActivityName) {
        // With no network, it shows the web_network_error toast and returns false before it
        // touches the intent or starts anything.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            WebComponentManager.getInstance().getToastHelper().showToast(StringIds.web_network_error);
            return false;
        }

        // Filled lazily here because applyTransparentParams and applyPageParams call equals on
        // this field and need it to be non-null.
        if (null == webActivityName) {
            webActivityName = new ComponentName(WebComponentManager.getInstance().getContext(), WebActivity.class);
        }

        // Only the parameter step is timed; readyTime is logged in milliseconds before the launch.
        long st = System.currentTimeMillis();

        applyUrlParams(intent, subActivityName);

        long ed = System.currentTimeMillis() - st;
        DebugLog.log("StartWebViewHelper", "readyTime=" + ed);
        launchActivity(context, intent);

        return true;
    }

    public static boolean startWebViewDefault(Context context, Intent intent) {
        // An empty subActivityName reaches only resolveUrl, which returns the url unchanged.
        return startWebView(context, intent, "");
    }

    /**
     * Web个性化参数
     */
    public static void applyUrlParams(Intent intent, String subActivityName) {
        String url = intent.getStringExtra("url");
        // A null or empty url skips every step and leaves the intent as given, but startWebView
        // still launches it.
        if (TextUtils.isEmpty(url)) {
            DebugLog.log("StartWebViewHelper", "url is empty");
            return;
        }

        // Order matters here. If _wv sets bit 0x1000000, setClass moves the intent off
        // webActivityName, and applyPageParams then returns early, so _pageparam is ignored. For
        // example, with ?_wv=16777216&_pageparam=1 (16777216 is 0x1000000), remove_loading_byweb
        // is never set.
        applyTransparentParams(url, intent);

        applyPageParams(url, intent);

        applyHardwareAcceleration(url, intent);

        applyQueryParams(url, intent);

        url = resolveUrl(url, subActivityName);

        intent.putExtra("url", url);
    }

    /**
     *  从url读取查询参数写入intent
     */
    public static void applyQueryParams(String url, Intent intent) {
        if (url == null) {
            return;
        }

        Uri uri = Uri.parse(url);
        String queryBalance = uri.getQueryParameter("_balance");
        // Only the exact value "1" turns on query_balance and adds my_uin; values such as "true"
        // or "01" add nothing.
        if (!TextUtils.isEmpty(queryBalance) && queryBalance.equals("1")) {
            intent.putExtra("query_balance", true);
            intent.putExtra("my_uin", WebComponentManager.getInstance().getUin());
        }

        String roomId = uri.getQueryParameter("roomid");
        if (!TextUtils.isEmpty(roomId)) {
            intent.putExtra("roomid", roomId);
        }
    }

    /**
     * Shared, mutable target that marks the generic WebActivity; it stays null until startWebView
     * first runs.
     */
    public static ComponentName webActivityName = null;

    public static void applyTransparentParams(String url, Intent intent) {
        if (!webActivityName.equals(intent.getComponent())) {
            // 不是通用的WebView
            return;
        }

        if (url == null) {
            return;
        }

        Uri uri = Uri.parse(url);

        String s_wv = null;

        // Catches exceptions from getQueryParameter, such as on an opaque URI, and leaves s_wv
        // null so that no extras are set.
        try {
            s_wv = uri.getQueryParameter("_wv");
        } catch (Exception e) {
            DebugLog.printException(e);
        }

        try {
            if (s_wv != null) {
                long wv = Long.parseLong(s_wv, 10);
                // The value is parsed as decimal and then tested for bit 0x1000000 (16777216); a
                // negative value such as -1 also passes, because all of its bits are set.
                if ((wv & 0x1000000) != 0) {
                    if (intent.getBooleanExtra("single_mode", false)) {
                        intent.setClass(WebComponentManager.getInstance().getContext(), SingleTransparentTitleWebActivity.class);

                    } else {
                        intent.setClass(WebComponentManager.getInstance().getContext(), TransparentTitleWebActivity.class);
                    }

                    intent.putExtra("transparent", true);
                    // 是否有定制背景色
                    String s_wv_bg = uri.getQueryParameter("_wvbg");
                    if (s_wv_bg != null) {
                        int backgroundColor = Integer.parseInt(s_wv_bg, 16);
                        // ORs in 0xFF000000, so the top byte is always FF: _wvbg=ff0000 gives
                        // 0xFFFF0000. A value too big for a signed int, such as 80000000, throws,
                        // and the catch below handles it after the class and the transparent flag
                        // are already set.
                        intent.putExtra("backgroundColor", backgroundColor | 0xFF000000);
                    }
                }
            }
        } catch (NumberFormatException nfe) {

        }
    }

    public static void applyPageParams(String url, Intent intent) {
        if (!webActivityName.equals(intent.getComponent())) {
            // 不是通用的WebView
            return;
        }

        if (url == null) {
            return;
        }

        Uri uri = Uri.parse(url);
        String s_pageParam = uri.getQueryParameter("_pageparam");
        if (!TextUtils.isEmpty(s_pageParam)) {
            try {
                long pageParam = Long.parseLong(s_pageParam, 10);

                if ((pageParam & 0x1000000) != 0) {
                    if (intent.getBooleanExtra("single_mode", false)) {
                        intent.setClass(WebComponentManager.getInstance().getContext(), SingleTransparentTitleWebActivity.class);

                    } else {
                        intent.setClass(WebComponentManager.getInstance().getContext(), TransparentTitleWebActivity.class);
                    }

                    intent.putExtra("transparent", true);
                    // 是否有定制背景色
                    String s_wv_bg = uri.getQueryParameter("_wvbg");
                    if (s_wv_bg != null) {
                        // This separate try keeps a bad _wvbg from skipping the 0x01 check below;
                        // for example, _pageparam=16777217&_wvbg=zz still sets both transparent
                        // and remove_loading_byweb.
                        try {
                            int backgroundColor = Integer.parseInt(s_wv_bg, 16);
                            intent.putExtra("backgroundColor", backgroundColor | 0xFF000000);

                        } catch (NumberFormatException nfe) {

                        }
                    }
                }

                if ((pageParam & 0x01) != 0) {
                    intent.putExtra("remove_loading_byweb", true);
                }

            } catch (NumberFormatException nfe) {

            }
        }
    }

    public static void launchActivity(Context context, Intent localIntent) {
        // 非Activity的context需要新任务标记
        if (!(context instanceof Activity)) {
            // Without this flag, starting an activity from a non-Activity context can make
            // startActivity throw; addFlags keeps any flags already on the intent.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(localIntent);
    }

    /**
     * 启动webview页面是否经过GPU硬件加速
     */
    public static void applyHardwareAcceleration(String url, Intent params) {
        try {
            // At API level 19 or lower, acceleration is always turned off, whatever _ha says.
            if (Build.VERSION.SDK_INT <= 19) {
                params.putExtra(PARAM_HARDWARE_ACCELERATION, false);
            } else {
                String ha = Uri.parse(url).getQueryParameter("_ha");
                if (!TextUtils.isEmpty(ha)) {
                    Integer v = Integer.valueOf(ha);
                    // Only "0" or "1" set the extra; other numbers add nothing, and a non-number
                    // throws NumberFormatException, which is caught and logged.
                    if (v == 0) {
                        params.putExtra(PARAM_HARDWARE_ACCELERATION, false);
                    } else if (v == 1) {
                        params.putExtra(PARAM_HARDWARE_ACCELERATION, true);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.printException(e);
        }
    }

    public static String resolveUrl(String url, String subTitle) {
        // Returns the url as given, so applyUrlParams writes back the same string.
        return url;
    }
}
