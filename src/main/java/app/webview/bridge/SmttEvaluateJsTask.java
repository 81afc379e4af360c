/*
 * A Runnable that evaluates a stored script in an smtt WebView, discarding the result, when
 * DeviceUtil reports evaluateJavascript support. Otherwise run does nothing.
 */
package app.webview.bridge;

import com.tencent.smtt.sdk.WebView;
import app.network.DeviceUtil;

public final class SmttEvaluateJsTask implements Runnable {

    public final WebView webView;
    public final String script;

    public SmttEvaluateJsTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        if (DeviceUtil.isEvaluateJavascriptSupported()) {
            webView.evaluateJavascript(script, null);
        }
    }
}
