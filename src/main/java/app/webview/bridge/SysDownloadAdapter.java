/*
 * Passes system WebView download events to the listener its WebViewHelper holds, looked up at each
 * event; with none set, the event is dropped.
 */
package app.webview.bridge;

import android.webkit.DownloadListener;

public class SysDownloadAdapter implements DownloadListener {
	public final WebViewHelper helper;

	public SysDownloadAdapter(WebViewHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		if (WebViewHelper.getDownloadListener(this.helper) != null)
			WebViewHelper.getDownloadListener(this.helper).onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
	}
}
