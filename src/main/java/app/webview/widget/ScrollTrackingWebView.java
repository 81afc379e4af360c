/*
 * Adds scroll and touch reporting to a system-engine WebView by overriding onTouchEvent,
 * onScrollChanged and overScrollBy directly. Each override calls its superclass method and also
 * notifies an optional listener whose result is not used. Listeners therefore observe events
 * without changing how they are handled. The last touch position is kept for getTouchPoint, and
 * three named JavaScript interfaces are removed during construction.
 */
package app.webview.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import app.core.web.view.base.SystemBaseWebView;

/**
 * @ClassName： ScrollTrackingWebView
 * @Description： 滑动事件WebView
 */
public class ScrollTrackingWebView extends SystemBaseWebView {

    public View.OnTouchListener touchListener = null;
    public OnScrollChangedListener scrollListener;
    public OnOverScrollByListener scrollByListener;

    public int touchX;
    public int touchY;

    public ScrollTrackingWebView(final Context context) {
        super(context);
        removeDebugInterfaces();
    }

    public final void removeDebugInterfaces() {
        // Failures are printed and swallowed, so a failed removal never aborts construction.
        try {
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new Point on each call, taken from the last onTouchEvent, or (0, 0) before any
     * touch.
     */
    public Point getTouchPoint() {
        return new Point(touchX, touchY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    	super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Passes deltas, not positions. For example, a move from (0, 200) to (0, 260) reports
            // onScrolled(0, 60).
            scrollListener.onScrolled(l - oldl, t - oldt);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The listener's return value is ignored, and the event always reaches super.onTouchEvent.
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        // Truncated toward zero; for example, 45.9 becomes 45.
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        return super.onTouchEvent(event);
    }


    @Override
    public boolean overScrollBy(final int deltaX, final int deltaY, final int scrollX,
                                   final int scrollY, final int scrollRangeX, final int scrollRangeY,
                                   final int maxOverScrollX, final int maxOverScrollY,
                                   final boolean isTouchEvent) {
        // The listener sees the raw arguments before the superclass processes them.
        if (scrollByListener != null) {
            scrollByListener.onOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, 
            		scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, 
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
    
    /**
     * Sets a callback that will be fired every time the WebView's
     * scroll position changes. Only one callback can be set.
     *
     * @param onScrollChangedListener The callback to be fired or null.
     */
    public void setOnScrollChangedCallback(final OnScrollChangedListener onScrollChangedListener) {
        this.scrollListener = onScrollChangedListener;
    }
    
    
    /**
     * Replaces any previous listener; passing null stops over-scroll notifications.
     */
    public void setScrollByCallBack(final OnOverScrollByListener l) {
    	this.scrollByListener = l;
    }
}
