/*
 * Keeps two cookie stores in step and loads URLs into web views. One path drives the
 * com.tencent.smtt CookieManager and the other drives the android.webkit one. Both fill the
 * QQ_DOMAINS hosts from the same built cookie string, then add per-domain entries from the headers
 * of WebViewModule's handler. The syncCookies overloads run both syncs and hand the view only to
 * the store it belongs to. URL loads send the current page as a Referer header, posting the work
 * to the view first when DeviceUtil asks for it, and isValidUrl decides which file URLs may be
 * loaded.
 */
package app.webview.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import app.log.api.Logger2;
import app.network.AppContext;
import app.network.AppUtils;
import app.network.DeviceUtil;
import app.webview.widget.CustomWebView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class H5Utils {
    /**
     * Each cookie part is set under both entries, with and without the leading dot.
     */
    public static final String[] QQ_DOMAINS = new String[]{".qq.com", "qq.com"};
    /**
     * Shared by syncMttCookies and syncSysWebCookies, so only one of the two syncs runs at a time.
     */
    public static final Object SYNC_LOCK = new Object();

    /**
     * A null context makes this a no-op. The smtt view goes to the smtt sync so third-party
     * cookies can be enabled on it, while the system store is filled without a view.
     */
    public static void syncCookies(Context context, WebView webView) {
        if(context != null) {
            syncMttCookies(context.getApplicationContext(), webView);
            syncSysWebCookies(context.getApplicationContext(), (android.webkit.WebView)null);
        }
    }

    public static void syncMttCookies(Context context, WebView webView) {
        synchronized(SYNC_LOCK) {
            Log.i("H5Utils", "-->syncMttWebCookies()");

            try {
                // The sync manager is created before getInstance and used again at the end to
                // flush the writes.
                CookieSyncManager.createInstance(context.getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                String cookie;
                if(webView != null) {
                    try {
                        // A failure here is only printed, so the cookies are still written when
                        // the view rejects the call.
                        cookieManager.setAcceptThirdPartyCookies(webView, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // When the handler is disabled, the store is wiped first and refilled with the
                // default cookie, which adds main_login=none. Otherwise the handler's getUserAgent
                // string is appended after the platform and guid parts.
                if(!WebViewModule.getHandler().isEnabled()) {
                    cookieManager.removeAllCookies(new SmttNoopBooleanCallback());
                    cookie = buildDefaultCookie();
                } else {
                    cookie = buildPlatformCookie() + buildOmgCookie() + WebViewModule.getHandler().getUserAgent();
                }

                if(!TextUtils.isEmpty(cookie)) {
                    // Example: the default cookie splits into four parts (video_platform,
                    // video_alverex, guid, main_login), and the trailing semicolon yields no empty
                    // part. Blank parts and parts without '=' are skipped.
                    for(String part : cookie.split(";")) {
                        if(!TextUtils.isEmpty(part.trim()) && part.contains("=")) {
                            cookieManager.setCookie(QQ_DOMAINS[0], part);
                            cookieManager.setCookie(QQ_DOMAINS[1], part);
                        }
                    }
                }

                // Each header entry maps a domain to a semicolon list of name=value pairs, written
                // under that domain with the same filtering as above.
                HashMap<String, String> cookieHandler = WebViewModule.getHandler().getHeaders();
                if(cookieHandler != null) {
                    for(Map.Entry<String, String> entry : cookieHandler.entrySet()) {
                        if(!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                            for(String s : entry.getValue().split(";")) {
                                if(!TextUtils.isEmpty(s.trim()) && s.contains("=")) {
                                    cookieManager.setCookie(entry.getKey(), s);
                                }
                            }
                        }
                    }
                }

                CookieSyncManager.getInstance().sync();
            } catch (Exception e) {
                // Any failure aborts the rest of the sync, including the final flush, and is only
                // logged.
                Logger2.logWithThrowable("H5Utils", e);
            }

        }
    }

    public static String buildDefaultCookie() {
        return buildPlatformCookie() + buildOmgCookie() + "main_login=none;";
    }

    /**
     * The Referer value is whatever page the view currently reports.
     */
    public static void loadUrlWithReferer(CustomWebView webView, String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        // Android 4.4.3 and 4.4.4 get the header name with a trailing space
        if(!"4.4.3".equals(Build.VERSION.RELEASE) && !"4.4.4".equals(Build.VERSION.RELEASE)) {
            extraHeaders.put("Referer", webView.getUrl());
        } else {
            extraHeaders.put("Referer ", webView.getUrl());
        }

        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Mirror of the other overload: the system view goes to the system sync, and the smtt sync
     * runs with no view.
     */
    public static void syncCookies(Context context, android.webkit.WebView webView) {
        if(context != null) {
            syncMttCookies(context.getApplicationContext(), (WebView)null);
            syncSysWebCookies(context.getApplicationContext(), webView);
        }
    }

    /**
     * Values are read from the handler at call time, so each sync picks up the current cookie and
     * guid.
     */
    public static String buildOmgCookie() {
        StringBuilder builder = new StringBuilder();
        builder.append("video_alverex=").append(WebViewModule.getHandler().getCookie()).append(";");
        builder.append("guid=").append(WebViewModule.getHandler().getGuid()).append(";");
        return builder.toString();
    }

    /**
     * Wipes both stores. The system store uses the callback API on Lollipop and later and the
     * older call before it; the smtt store is wiped after that.
     */
    public static void clearAllCookies(Context context) {
        android.webkit.CookieSyncManager.createInstance(context.getApplicationContext());
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        if(DeviceUtil.isLollipopOrLater()) {
            AndroidNoopBooleanCallback lCookieManager = new AndroidNoopBooleanCallback();
            cookieManager.removeAllCookies(lCookieManager);
        } else {
            cookieManager.removeAllCookie();
        }

        CookieSyncManager.createInstance(context);
        CookieManager nCookieManager = CookieManager.getInstance();
        SmttEmptyBooleanCallback nBooleanCallback = new SmttEmptyBooleanCallback();
        nCookieManager.removeAllCookies(nBooleanCallback);
    }

    /**
     * The first eleven characters after trimming are compared case-insensitively. Example:
     * "JavaScript:void(0)" has length 18, its prefix lowercases to "javascript:", so the result is
     * true.
     */
    public static boolean isJavascriptUrl(String url) {
        boolean result = false;
        if(url.length() > 11) {
            String tmpStr = url.trim().substring(0, 11);
            if(tmpStr.toLowerCase().equals("javascript:")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * A null view or empty URL does nothing. When DeviceUtil.needsPostToMainThread is true, the
     * load is queued on the view as a PreloadHost; otherwise it runs at once with the Referer
     * header.
     */
    public static void loadAndroidUrlSafely(final android.webkit.WebView webView, final String url) {
        if(webView != null && !TextUtils.isEmpty(url)) {
            if(DeviceUtil.needsPostToMainThread()) {
                webView.post(new PreloadHost(webView, url));
            } else {
                loadAndroidUrlWithReferer(webView, url);
            }

        }
    }

    /**
     * Same pattern for an smtt view, queuing a ConfigSetting when posting is needed.
     */
    public static void loadUrlSafely(final WebView webView, final String url) {
        if(webView != null && !TextUtils.isEmpty(url)) {
            if(DeviceUtil.needsPostToMainThread()) {
                webView.post(new ConfigSetting(webView, url));
            } else {
                loadSysUrlWithReferer(webView, url);
            }

        }
    }

    /**
     * Same pattern for a CustomWebView, queuing a ConfigControlInfo when posting is needed.
     */
    public static void loadUrlForContainer(final CustomWebView containerWebView, final String url) {
        if(containerWebView != null && !TextUtils.isEmpty(url)) {
            if(DeviceUtil.needsPostToMainThread()) {
                containerWebView.post(new ConfigControlInfo(containerWebView, url));
            } else {
                loadUrlWithReferer(containerWebView, url);
            }

        }
    }

    /**
     * Empty URLs fail, while asset URLs and every non-file scheme pass. Other file URLs pass only
     * when their canonical path lies under the parent of the app's files directory.
     */
    public static boolean isValidUrl(String url) {
        boolean checkResult = true;
        if(TextUtils.isEmpty(url)) {
            checkResult = false;
        } else {
            String realPath;
            String tmpUrl = url.toLowerCase().trim();
            if(tmpUrl.startsWith("file:///android_asset")) {
                checkResult = true;
            } else if(tmpUrl.startsWith("file://")) {
                realPath = getLocalFilePath(url);
                Logger2.logVerbose("H5Utils", "realPath  : " + realPath);
                try {
                    checkResult = realPath.startsWith(AppContext.getApplication().getFilesDir().getParentFile().getCanonicalPath() + File.separator);
                } catch (IOException e) {
                    checkResult = false;
                }
            }
        }

        Logger2.logVerbose("H5Utils",  "checkUrlValid : checkResult: " + checkResult + " url: " + url);
        return checkResult;
    }

    /**
     * Same flow as syncMttCookies against the android.webkit store. Third-party cookies are
     * enabled only on Lollipop and later, the wipe uses the call suited to the version, and
     * Throwable rather than Exception is caught.
     */
    public static void syncSysWebCookies(final Context context, final android.webkit.WebView webView) {
        synchronized(SYNC_LOCK) {
            Logger2.logVerbose("H5Utils", "-->syncSysWebCookies()");

            try {
                android.webkit.CookieSyncManager.createInstance(context.getApplicationContext());
                android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                if(webView != null && DeviceUtil.isLollipopOrLater()) {
                    android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                }

                String cookie;
                if(!WebViewModule.getHandler().isEnabled()) {
                    if(DeviceUtil.isLollipopOrLater()) {
                        AndroidEmptyBooleanCallback callback = new AndroidEmptyBooleanCallback();
                        cookieManager.removeAllCookies(callback);
                    } else {
                        cookieManager.removeAllCookie();
                    }

                    cookie = buildDefaultCookie();
                } else {
                    cookie = buildPlatformCookie() + buildOmgCookie() + WebViewModule.getHandler().getUserAgent();
                }

                Logger2.logVerbose("H5Utils", "-->syncSysWebCookies cookie length:" + cookie.length());
                if(!TextUtils.isEmpty(cookie)) {
                    for(String sCookie : cookie.split(";")) {
                        if(!TextUtils.isEmpty(sCookie.trim()) && sCookie.contains("=")) {
                            for(String domain : QQ_DOMAINS) {
                                cookieManager.setCookie(domain, sCookie);
                            }
                        }
                    }
                }

                HashMap<String, String> cookieHandler = WebViewModule.getHandler().getHeaders();
                if(cookieHandler != null) {
                    for(Map.Entry<String, String> entry : cookieHandler.entrySet()) {
                        if(!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                            for(String s : entry.getValue().split(";")) {
                                if(!TextUtils.isEmpty(s.trim()) && s.contains("=")) {
                                    cookieManager.setCookie(entry.getKey(), s);
                                }
                            }
                        }
                    }
                }

                android.webkit.CookieSyncManager.getInstance().sync();
            } catch (Throwable e) {
                Logger2.logWithThrowable("H5Utils", e);
            }

        }
    }

    /**
     * Javascript URLs go through loadUrlForContainer, which may post them to the view; all others
     * load at once with the Referer header.
     */
    public static void dispatchLoadUrl(CustomWebView containerWebView, String url) {
        if(containerWebView != null && !TextUtils.isEmpty(url)) {
            if(isJavascriptUrl(url)) {
                loadUrlForContainer(containerWebView, url);
            } else {
                loadUrlWithReferer(containerWebView, url);
            }

        }
    }

    public static void loadSysUrlWithReferer(WebView webView, String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        // Android 4.4.3 and 4.4.4 get the header name with a trailing space
        if(!"4.4.3".equals(Build.VERSION.RELEASE) && !"4.4.4".equals(Build.VERSION.RELEASE)) {
            extraHeaders.put("Referer", webView.getUrl());
        } else {
            extraHeaders.put("Referer ", webView.getUrl());
        }

        webView.loadUrl(url, extraHeaders);
    }

    public static void loadAndroidUrlWithReferer(android.webkit.WebView webView, String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        // Android 4.4.3 and 4.4.4 get the header name with a trailing space
        if(!"4.4.3".equals(Build.VERSION.RELEASE) && !"4.4.4".equals(Build.VERSION.RELEASE)) {
            extraHeaders.put("Referer", webView.getUrl());
        } else {
            extraHeaders.put("Referer ", webView.getUrl());
        }

        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Returns the canonical path of the URI's path when that file exists. It returns an empty
     * string when the path is empty, the file is missing or parsing throws.
     */
    public static String getLocalFilePath(String url) {
        String localFilePath = "";

        try {
            Uri uri = Uri.parse(url);
            String localPath = uri.getPath();
            if(!AppUtils.isEmptyString(localPath)) {
                File localFile = new File(localPath);
                if(localFile.exists()) {
                    localFilePath = localFile.getCanonicalPath();
                }
            }
        } catch (Exception e) {
            Logger2.logWithThrowable("H5Utils", e);
        }

        return localFilePath;
    }

    /**
     * Constant first part of every cookie string built in this class.
     */
    public static String buildPlatformCookie() {
        return "video_platform=3;";
    }
}
