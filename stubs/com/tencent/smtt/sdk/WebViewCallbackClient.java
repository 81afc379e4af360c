// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

import android.view.MotionEvent;
import android.view.View;

/** Lets the app take over the web view's scrolling and touch handling. */
public interface WebViewCallbackClient {
    void invalidate();

    boolean onTouchEvent(MotionEvent event, View view);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);

    void computeScroll(View view);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    void onScrollChanged(int l, int t, int oldl, int oldt, View view);

    boolean dispatchTouchEvent(MotionEvent event, View view);

    boolean onInterceptTouchEvent(MotionEvent event, View view);
}
