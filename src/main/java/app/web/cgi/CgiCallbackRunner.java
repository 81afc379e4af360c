/*
 * Sends preloaded CGI data to a page that read it before it arrived, by calling the page's
 * ConcurrentGetDataCallback through a javascript: URL.
 */
package app.web.cgi;

import android.text.TextUtils;

import app.webview.SoltaVexView;

public class CgiCallbackRunner implements Runnable {
    public final PreloadedData holder;

    public CgiCallbackRunner(PreloadedData holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // A null reference means setData has not stored a WebView yet, so there is nothing to
        // deliver.
        if (PreloadedData.getWebViewRef(holder) == null) {
            return;
        }
        SoltaVexView webView = (SoltaVexView) PreloadedData.getWebViewRef(holder).get();
        if (webView != null && !TextUtils.isEmpty(PreloadedData.getData(holder))) {
            // The data is pasted in unquoted, so the page receives it as a JavaScript expression,
            // such as a JSON literal.
            webView.loadUrl("javascript:ConcurrentGetDataCallback(" + PreloadedData.getData(holder) + ")");
        }
    }
}
