/*
 * Extends a base WebView for the X5/TBS engine and exposes its touch and scroll events to app
 * listeners. The constructor installs a callback client built around this view. Each method that
 * takes a trailing View argument ignores that argument and runs the base class's matching super_
 * method. Where a listener is set, the method also notifies touchListener, scrollByListener or
 * scrollListener. Touch positions are cached for getTouchPoint, and a debug overlay names the
 * active core.
 */
package app.webview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import app.lib.monitor.plugin.hook.web.view.base.BaseWebView;
import app.webview.debug.WebViewDebug;

/**
 * @ClassName： ScrollAwareWebView
 * @Description： X5内核滑动事件WebView
 */
public class ScrollAwareWebView extends BaseWebView {

    public View.OnTouchListener touchListener = null;
    
    public OnOverScrollByListener scrollByListener;
    public OnScrollChangedListener scrollListener;

    public int touchX;
    public int touchY;

    public ScrollAwareWebView(Context context) {
        super(context);
        // Uses super. to set the client on the base class directly. The client wraps a
        // ScrollEventHost built around this instance.
        super.setWebViewCallbackClient(new WebViewCallbackProxy(new ScrollEventHost(this)));
        removeDebugInterfaces();
    }
    
    public void handleOverScrolled(final int scrollX, final int scrollY, final boolean clampedX, 
    		final boolean clampedY, final View view) {
    	super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public boolean interceptTouch(MotionEvent ev, final View view) {
        return super_onInterceptTouchEvent(ev);
    }
    
    /**
     * touchListener sees the event first, but its return value is ignored, so it cannot consume
     * the event. The base class always receives the event afterwards.
     */
    public boolean handleTouch(MotionEvent ev, final View view) {
    	if (touchListener != null) {touchListener.onTouch(this, ev);}
        // Coordinates are truncated to int; for example, a getX() of 12.7 stores 12.
        touchX = (int) ev.getX();
        touchY = (int) ev.getY();

    	return super_onTouchEvent(ev);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {

        // On the debug path the child is drawn first and the text after it, so the label sits on
        // top. The save/restore pair leaves the canvas state as it was.
        if (WebViewDebug.enabled){
            boolean ret = super.drawChild(canvas, child, drawingTime);
            canvas.save();
            Paint paint = new Paint();
            // ARGB colour with alpha 0x7f, which is red at about half opacity.
            paint.setColor(0x7fff0000);
            paint.setTextSize(24.f);
            paint.setAntiAlias(true);
            // Treats a non-null X5 extension as the X5 core being active and draws its core and
            // SDK versions. Otherwise the label reports the system core.
            if (getX5WebViewExtension() != null) {
                canvas.drawText("MttInfo: X5 Core:"
                        + WebView.getTbsCoreVersion(this.getContext()) + " SDK:" + WebView.getTbsSDKVersion(this.getContext()), 10, 50, paint);
            } else {
                canvas.drawText("MttInfo: Sys Core", 10, 50, paint);
            }
            canvas.restore();
            return ret;
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }

    }

    /**
     * Returns a new Point built from the last handleTouch coordinates, or (0, 0) until a touch
     * arrives.
     */
    public Point getTouchPoint() {
        return new Point(touchX, touchY);
    }

    /**
     * Removes three JavaScript interfaces by name. Any exception is printed and swallowed, so
     * construction still completes.
     */
    public final void removeDebugInterfaces() {
        try {
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnScrollChangedCallback(final OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public void setScrollByCallBack(final OnOverScrollByListener l) {
    	this.scrollByListener = l;
    }
    
    /**
     * The listener is notified before the base scroll runs, and it cannot change the arguments or
     * the result.
     */
    public boolean overScrollByWithCallback(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View v) {
    	if (scrollByListener != null) {scrollByListener.onOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);}
    	return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
    
    public void handleComputeScroll(View v) {
    	super_computeScroll();
    }

    public void onScrollChangedNotify(int l, int t, int oldl, int oldt, View v) {
    	super_onScrollChanged(l, t, oldl, oldt);
        // Reports deltas, not positions, and only after the base call. For example, l=120,
        // oldl=100, t=300, oldt=340 gives onScrolled(20, -40).
        if (scrollListener != null) scrollListener.onScrolled(l- oldl, t-oldt);
    }

    public boolean handleDispatchTouch(MotionEvent ev, View v) {
        return super_dispatchTouchEvent(ev);
    }
}
