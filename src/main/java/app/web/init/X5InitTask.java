/*
 * Runs X5 environment setup through QbSdk after selecting the speedy classloader, then decides
 * whether to force the system WebView. It forces it when SpeedTestConfig.uploadEnabled is set, and
 * otherwise on API level 17 or lower.
 */
package app.web.init;

import android.content.Context;
import android.os.Build;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.web.config.SpeedTestConfig;
import soltavex.util.OkLog;

public class X5InitTask implements Runnable {
    public final WebViewManager manager;
    public final Context context;

    public X5InitTask(WebViewManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        HashMap<String, Object> map = new HashMap<>();
        //这个参数表示调整到speedy classloader加载，不影响coreInit的速度
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        // Any Throwable from setup is only logged, so the forcing checks below still run.
        try {
            QbSdk.initX5Environment(context, new X5InitCallback(this));
        } catch (Throwable e) {
            OkLog.logException(e);
        }

        // The early return skips the API-level check, which would only force the same thing again.
        if (SpeedTestConfig.uploadEnabled) {
            OkLog.logInfo("WebViewManager", "user set disable x5");
            QbSdk.forceSysWebView();
            return;
        }

        if (Build.VERSION.SDK_INT <= 17) {
            QbSdk.forceSysWebView();
            OkLog.logInfo("WebViewManager", "disable x5 with low api level");
        }
    }
}
