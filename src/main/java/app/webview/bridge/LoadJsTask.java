/*
 * A Runnable that evaluates a stored script through CustomWebView's three-argument
 * evaluateJavascript, passing nulls for the last two arguments. It does this only when DeviceUtil
 * reports support.
 */
package app.webview.bridge;

import app.webview.widget.CustomWebView;
import app.network.DeviceUtil;
import app.trace.Trace;

public final class LoadJsTask implements Runnable {

    public final CustomWebView webView;
    public final String script;

    public LoadJsTask(CustomWebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        if (DeviceUtil.isEvaluateJavascriptSupported()) {
            try {
                webView.evaluateJavascript(script, null, null);
            } catch (IllegalStateException e) {
                Trace.traceIllegal("H5Utils", "loadJavaScript", null, e);
            }
        }
    }
}
