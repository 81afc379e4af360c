package app.webview.bridge;

import app.webview.widget.CustomWebView;
import app.network.DeviceUtil;
import app.trace.Trace;

/**
 * Runs the script through CustomWebView only where evaluateJavascript is supported.
 */
public final class LoadJsTask implements Runnable {

    public final CustomWebView bridge;
    public final String script;

    public LoadJsTask(CustomWebView bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public void run() {
        if (DeviceUtil.isEvaluateJavascriptSupported()) {
            try {
                bridge.evaluateJavascript(script, null, null);
            } catch (IllegalStateException e) {
                Trace.traceIllegal("H5Utils", "loadJavaScript", null, e);
            }
        }
    }
}
