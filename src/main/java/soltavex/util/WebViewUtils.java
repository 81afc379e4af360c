/*
 * Helpers that tear down a SoltaVexView and detach it from its parent container.
 */
package soltavex.util;

import android.view.ViewGroup;

import web.progress.ProgressController;
import app.webview.SoltaVexView;

public class WebViewUtils {

    public static void destroyWebView(SoltaVexView webView) {
        try {
            if (webView != null) {
                // false keeps files on disk and clears only the in-memory cache.
                webView.clearCache(false);
                webView.clearHistory();
                // Detaches before destroy(); destroy() itself also removes the view from any
                // parent it still has.
                detachFromParent(webView);
                webView.destroy();
            }
        } catch (Exception e) {
            // Teardown errors are logged at info level and not rethrown.
            OkLog.logInfo("SoltaVexUtil", "destroyWebView exception, " + e);
        }
    }

    public static void detachFromParent(SoltaVexView webView) {
        if (webView == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent == null) {
            return;
        }
        // A ProgressController parent is hidden rather than having the view removed, so the view
        // stays attached until destroy() removes it.
        if (parent instanceof ProgressController) {
            ((ProgressController) parent).hide();
        } else {
            parent.removeView(webView);
        }
    }
}
