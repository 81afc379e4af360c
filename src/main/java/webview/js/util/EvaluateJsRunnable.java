/*
 * Holds a system WebView and a script and, when run, evaluates the script through
 * evaluateJavascript, doing nothing below API 19.
 */
package webview.js.util;

import android.webkit.WebView;

public final class EvaluateJsRunnable implements Runnable {
    public final WebView webView;
    public final String script;

    public EvaluateJsRunnable(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        if (JsBridgeUtils.isKitKatOrLater())
            this.webView.evaluateJavascript(this.script, null);
    }
}
