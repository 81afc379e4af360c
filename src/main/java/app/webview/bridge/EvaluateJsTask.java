/*
 * A Runnable that evaluates a stored script in a platform WebView when run, passing no result
 * callback.
 */
package app.webview.bridge;

import android.webkit.WebView;
import app.network.DeviceUtil;

public final class EvaluateJsTask implements Runnable {

    public final WebView webView;
    public final String script;

    public EvaluateJsTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        // When DeviceUtil reports no evaluateJavascript support, run does nothing and the script
        // is dropped.
        if (DeviceUtil.isEvaluateJavascriptSupported()) {
            webView.evaluateJavascript(script, null);
        }
    }
}
