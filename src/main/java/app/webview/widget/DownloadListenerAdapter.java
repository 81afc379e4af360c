/*
 * Bridges the platform android.webkit DownloadListener interface to a TBS SDK DownloadListener. A
 * listener written for the TBS engine can then receive download requests raised through the
 * platform interface.
 */
package app.webview.widget;

import android.webkit.DownloadListener;

public class DownloadListenerAdapter implements DownloadListener {

    public final com.tencent.smtt.sdk.DownloadListener tbsListener;

    public final CustomWebView webView;

    public DownloadListenerAdapter(final CustomWebView webView,
                                   final com.tencent.smtt.sdk.DownloadListener tbsListener) {
        this.webView = webView;
        this.tbsListener = tbsListener;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent,
                                final String contentDisposition, final String mimeType,
                                final long contentLength) {
        // All five arguments pass through unchanged. If tbsListener is null, this call throws
        // NullPointerException.
        tbsListener.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
    }
}
