/*
 * Feeds scroll and touch callbacks through a WebViewCallbackProxy built on a ScrollEventHost. It
 * then checks what the wrapped ScrollAwareWebView reports: a delta to its scroll callback, and the
 * last touch as an integer Point.
 */
package app.webview.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H5 pages in the X5 view (D1): scrolling and touches reach the page's listeners through the view's callback client. */
@RunWith(RobolectricTestRunner.class)
public class ScrollAwareWebViewTest {

    @Test
    public void scrollChangesReachTheListenerAsDeltas() {
        ScrollAwareWebView webView = new ScrollAwareWebView(RuntimeEnvironment.getApplication());
        final int[] delta = new int[2];
        webView.setOnScrollChangedCallback((dx, dy) -> {
            delta[0] = dx;
            delta[1] = dy;
        });
        WebViewCallbackProxy proxy = new WebViewCallbackProxy(new ScrollEventHost(webView));

        // The expected deltas equal the first argument minus the third (0 − 40 = −40) and the
        // second minus the fourth (300 − 250 = 50).
        proxy.onScrollChanged(0, 300, 40, 250, webView);

        assertArrayEquals(new int[]{-40, 50}, delta);
    }

    @Test
    public void touchPointIsTheLastTouchTruncated() {
        ScrollAwareWebView webView = new ScrollAwareWebView(RuntimeEnvironment.getApplication());
        // Before any touch, the point is the origin.
        assertEquals(new Point(0, 0), webView.getTouchPoint());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12.7f, 30.2f, 0);

        new WebViewCallbackProxy(new ScrollEventHost(webView)).onTouchEvent(down, webView);

        // Coordinates are truncated, not rounded: 12.7 and 30.2 become 12 and 30.
        assertEquals(new Point(12, 30), webView.getTouchPoint());
    }
}
