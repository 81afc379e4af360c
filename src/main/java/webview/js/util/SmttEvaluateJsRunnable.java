/*
 * Holds an smtt WebView and a script and, when run, evaluates the script with evaluateJavascript,
 * but only on API 19 or later.
 */
package webview.js.util;

public final class SmttEvaluateJsRunnable implements Runnable {
    public final com.tencent.smtt.sdk.WebView webView;
    public final String script;

    public SmttEvaluateJsRunnable(com.tencent.smtt.sdk.WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        if (JsBridgeUtils.isKitKatOrLater())
            this.webView.evaluateJavascript(this.script, null);
    }
}
