package app.webview.widget;

import java.lang.ref.WeakReference;

/**
 * Holds the ScrollAwareWebView whose touch and scroll events WebViewCallbackProxy hands back. The
 * view is held weakly, so the host does not keep a destroyed view alive.
 */
public class ScrollEventHost {

    public final WeakReference<ScrollAwareWebView> target;

    public ScrollEventHost(ScrollAwareWebView webView) {
        this.target = new WeakReference<>(webView);
    }

    public static ScrollAwareWebView getTarget(ScrollEventHost host) {
        return host == null ? null : host.target.get();
    }
}
