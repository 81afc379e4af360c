/*
 * Passes the TBS WebViewCallbackClient callbacks on to a ScrollAwareWebView, which then handles
 * its own scrolling and touch events. Every callback except invalidate looks up the target through
 * ScrollEventHost.getTarget(owner) and forwards its arguments and the source view unchanged. When
 * no target is found, void callbacks return at once and boolean ones return false, reporting the
 * event as not handled.
 */
package app.webview.widget;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebViewCallbackClient;

/*
    WebViewCallback Proxy 实现 ScrollAwareWebView的滚动处理
 */
public class WebViewCallbackProxy implements WebViewCallbackClient {

    /**
     * The host passed to ScrollEventHost.getTarget on every callback. It is fixed at construction.
     */
    public final ScrollEventHost owner;

    public WebViewCallbackProxy(ScrollEventHost owner) {
        this.owner = owner;
    }


    @Override
    public void computeScroll(View view) {
        // The target is looked up again on each call and never cached in a field.
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            return;
        }
        target.handleComputeScroll(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            // With no target, the touch is reported as not consumed.
            return false;
        }
        return target.handleDispatchTouch(event, view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            return false;
        }
        return target.interceptTouch(event, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            return;
        }
        target.handleOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public void onScrollChanged(int newX, int newY, int oldX, int oldY, View view) {
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            return;
        }
        target.onScrollChangedNotify(newX, newY, oldX, oldY, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            return false;
        }
        return target.handleTouch(event, view);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        ScrollAwareWebView target = ScrollEventHost.getTarget(owner);
        if (target == null) {
            return false;
        }
        return target.overScrollByWithCallback(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    /**
     * Left empty, so invalidate calls from the engine do nothing here.
     */
    @Override
    public void invalidate() {
    }
}
