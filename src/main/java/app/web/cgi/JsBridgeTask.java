/*
 * Registers a preloaded-data provider on a WebView under the name ConcurrentData, so page scripts
 * can call ConcurrentData.getPreloadedData().
 */
package app.web.cgi;

import app.webview.SoltaVexView;

public class JsBridgeTask implements Runnable{
    public final CgiDataManager manager;
    public final SoltaVexView webView;
    public final PreloadedDataProvider bridge;

    public JsBridgeTask(CgiDataManager manager, SoltaVexView webView, PreloadedDataProvider bridge) {
        this.manager = manager;
        this.webView = webView;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        webView.addJavascriptInterface(bridge, "ConcurrentData");
    }
}
