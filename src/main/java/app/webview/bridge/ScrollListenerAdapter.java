/*
 * Forwards over-scroll events to the helper's ScrollCallback, reading the helper's flags and
 * callback at each event so later changes apply.
 */
package app.webview.bridge;

import app.webview.widget.OnOverScrollByListener;

public class ScrollListenerAdapter implements OnOverScrollByListener {
	public final WebViewHelper helper;

	public ScrollListenerAdapter(WebViewHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean onOverScrollBy(int deltaX, int deltaY, int scrollX,
			int scrollY, int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		// Forwards only for a helper built with softwareLayer, with cookieSync true and a callback
		// set; always returns true.
		if(WebViewHelper.isSoftwareLayer(this.helper) && WebViewHelper.isCookieSync(this.helper) && WebViewHelper.getScrollCallback(this.helper) != null) {
			WebViewHelper.getScrollCallback(this.helper).onScrolled(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
		}

		return true;
	}
}
