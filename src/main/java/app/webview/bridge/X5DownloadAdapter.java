/*
 * Forwards smtt download events to the android.webkit DownloadListener its WebViewHelper holds,
 * read at each event; nothing happens when none is set.
 */
package app.webview.bridge;

import com.tencent.smtt.sdk.DownloadListener;

public class X5DownloadAdapter implements DownloadListener {
	public final WebViewHelper helper;

	public X5DownloadAdapter(WebViewHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		if(WebViewHelper.getDownloadListener(this.helper) != null) {
			WebViewHelper.getDownloadListener(this.helper).onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
		}
	}
}
