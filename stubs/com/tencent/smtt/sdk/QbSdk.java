// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Start-up of the X5 core. There is no X5 core here, so the system web view is always used. */
public final class QbSdk {
    /** Told when start-up is done; onViewInitFinished(false) means the system web view is used. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static final Map<String, Object> SETTINGS = new HashMap<>();
    private static boolean forcedSys;

    private QbSdk() {
    }

    public static synchronized void initTbsSettings(Map<String, Object> settings) {
        if (settings != null) {
            SETTINGS.putAll(settings);
        }
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static void forceSysWebView() {
        forcedSys = true;
    }

    public static boolean isX5Core() {
        return false;
    }
}
