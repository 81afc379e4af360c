/*
 * A static setup point for the web view layer. setHandler installs the app's WebViewCallback and
 * passes loader settings to QbSdk, and initX5 starts the QbSdk environment. X5InitCallback sets
 * initialized once the core is ready. getHandler throws until setHandler has run, so setHandler
 * must come before any code that reads the handler, such as WebViewHandler's page-started case.
 */
package app.webview.bridge;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.videolite.android.basicapi.BasicApplication;

import java.util.HashMap;

public class WebViewModule {

    public interface WebViewCallback {

        String getGuid();

        void setDebugMode(boolean b);

        HashMap<String, String> getHeaders();

        boolean isEnabled();

        String getCookie();

        String getUserAgent();

        void setShowTitle(boolean b);

        void setUserAgent(String userAgent);
    }

    /**
     * Written by X5InitCallback.onCoreInitFinished; volatile makes that write visible to readers
     * on other threads.
     */
    public volatile static boolean initialized = false;
    public static WebViewCallback handler;

    public static void initX5() {
        Application context = BasicApplication.getApplication();
        // Sets a download retry interval of 30 * 60 = 1800 seconds, that is 30 minutes.
        TbsDownloader.setRetryIntervalInSeconds(context, 30 * 60);
        QbSdk.initX5Environment(context, new X5InitCallback());
    }

    public static WebViewCallback getHandler() {
        if (handler == null) {
            throw new RuntimeException("you must call WebViewModule at first");
        }
        return handler;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Replaces any earlier handler, and every call passes the same two loader settings to QbSdk
     * again.
     */
    public static void setHandler(WebViewCallback handler) {
        WebViewModule.handler = handler;
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

}
