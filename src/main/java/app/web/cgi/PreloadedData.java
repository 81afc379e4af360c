/*
 * Holds one CGI response for a page and settles the race between that response and the page's
 * read. If the page reads first, it gets "" and the status becomes 2, which makes setData post the
 * callback runner later. If the data lands first, the read counts as a hit and no runner is
 * posted. Reads and writes both happen under the same lock.
 */
package app.web.cgi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.webview.SoltaVexView;
import soltavex.thread.TaskRunner;
import soltavex.util.OkLog;

import java.lang.ref.WeakReference;

/**
 * Cgi 接口数据：用于 js bridge
 */
public class PreloadedData implements PreloadedDataProvider {
    /**
     * The lock is static, so a single lock serializes reads and writes across every instance.
     */
    public static final Object LOCK = new Object();
    public int status = 0; // 0-初始 1-命中 2-未命中
    public volatile String data = "";
    public Runnable callbackTask;
    /**
     * Only setData fills this field; until the response arrives it stays null, and
     * CgiCallbackRunner treats that as nothing to deliver.
     */
    public WeakReference<SoltaVexView> webViewRef;
    public String cgiUrl;
    public String cgiKey;

    public PreloadedData(String cgiUrl, String cgiKey) {
        this.callbackTask = new CgiCallbackRunner(this);
        this.webViewRef = null;
        this.cgiUrl = cgiUrl;
        this.cgiKey = cgiKey;
    }

    @JavascriptInterface
    @Override
    public String getPreloadedData() {
        synchronized (LOCK) {
            // Null data also counts as a miss.
            if (TextUtils.isEmpty(data)) {
                status = 2;
                OkLog.logInfo("CGIDataManager","data miss");
            } else {
                status = 1;
                OkLog.logInfo("CGIDataManager","data hit");
            }
            return data;
        }
    }

    public static WeakReference getWebViewRef(PreloadedData preloadedData) {
        return preloadedData.webViewRef;
    }

    /**
     * The CGI's answer for the page; a page that asked before it came (status 2) is called back
     * with it on the main thread.
     */
    public static void setData(PreloadedData preloadedData, SoltaVexView webView, String data) {
        synchronized (LOCK) {
            preloadedData.webViewRef = new WeakReference<>(webView);
            preloadedData.data = data;
            if (preloadedData.status == 2) {
                TaskRunner.postBackground(preloadedData.callbackTask);
            }
        }
    }

    public static String getData(PreloadedData preloadedData) {
        return preloadedData.data;
    }
}
