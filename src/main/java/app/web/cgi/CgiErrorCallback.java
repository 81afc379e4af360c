/*
 * Receives the outcome of a CGI request started by requestCgi and logs its cost in uptime
 * milliseconds since startTime. On success it stores the data in the shared PreloadedData; on
 * error it only logs.
 */
package app.web.cgi;

import android.os.SystemClock;

import app.webview.SoltaVexView;
import soltavex.util.OkLog;

public class CgiErrorCallback implements CgiErrorListener {
    public final CgiDataManager manager;
    public final PreloadedDataProvider provider;
    public final SoltaVexView webView;
    public final long startTime;

    public CgiErrorCallback(CgiDataManager manager, PreloadedDataProvider provider, SoltaVexView webView, long startTime) {
        this.manager = manager;
        this.provider = provider;
        this.webView = webView;
        this.startTime = startTime;
    }

    @Override
    public void onError(int error) {
        OkLog.logInfo("CGIDataManager", "onError: " + error + ", cost time: " + (SystemClock.uptimeMillis() - startTime));
    }

    @Override
    public void onSuccess(String data) {
        OkLog.logInfo("CGIDataManager", "onSuccess, cost time: " + (SystemClock.uptimeMillis() - startTime));
        // The cast requires the provider to be a PreloadedData. setData also records the WebView
        // for any later page callback.
        PreloadedData.setData((PreloadedData) provider, webView, data);
    }
}
