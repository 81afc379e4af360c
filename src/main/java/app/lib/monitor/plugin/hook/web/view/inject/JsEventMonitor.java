package app.lib.monitor.plugin.hook.web.view.inject;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Page-load monitor of the web views (X5 or system). The web clients tell it when a page starts
 * and how far it has loaded; when a page reaches 100% its load time is logged. Views are held
 * weakly.
 */
public class JsEventMonitor {

    public static final String TAG = "JsEventMonitor";

    private static final JsEventMonitor INSTANCE = new JsEventMonitor();

    public final Map<Object, Long> startTimes = Collections.synchronizedMap(new WeakHashMap<Object, Long>());

    public static JsEventMonitor getInstance() {
        return INSTANCE;
    }

    public void onPageStarted(Object webView) {
        if (webView == null) {
            return;
        }
        startTimes.put(webView, SystemClock.elapsedRealtime());
    }

    /**
     * Progress below 100 only keeps the page pending; at 100 the time since onPageStarted is logged
     * once.
     */
    public void onProgressChanged(Object webView, int newProgress) {
        if (webView == null || newProgress < 100) {
            return;
        }
        Long start = startTimes.remove(webView);
        if (start != null) {
            Log.i(TAG, "page loaded in " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
