/*
 * Turns page lifecycle messages for one H5BaseView into listener callbacks and view changes on the
 * given looper. Each known what code logs its name and forwards the message to the view's
 * lifecycle listener if one is set. It then updates the shared need-reload flag and load state and
 * switches between the loading, progress, content and error displays. The need-reload flag links
 * the cases: an error or an offline start sets it, a finish reads it to choose error or content,
 * progress display is held back while it is set, and a retry clears it after reloading. Unlisted
 * codes go to the view's message callback.
 */
package app.webview.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.network.NetworkUtils;
import app.log.api.Logger2;
import app.resource3.StringIds;
import com.tencent.videolite.android.webview.H5BaseView;

public class WebViewHandler extends Handler {

    public final H5BaseView webView;

    public WebViewHandler(H5BaseView webView, Looper looper) {
        super(looper);
        this.webView = webView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // On an error, arg1 is stored as the load state, the page is stopped and cleared, and
            // the view is marked for reload so the later finish shows the error screen.
            case 3:
                Logger2.logInfo("H5BaseView", "PAGE_RECEIVE_ERROR");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onReceivedError(msg);
                }
                H5BaseView.setLoadState(webView, msg.arg1);
                if (H5BaseView.getWebViewWrapper(webView) != null) {
                    H5BaseView.getWebViewWrapper(webView).stopLoading();
                    H5BaseView.getWebViewWrapper(webView).clearView();
                }
                H5BaseView.setNeedReload(webView, true);
                break;
            case 2:
                Logger2.logInfo("H5BaseView", "PAGE_STARTED");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onPageStarted(msg);
                }
                // A String payload is taken as the user agent and passed to WebViewModule's
                // handler, which throws if setHandler was never called.
                if (msg.obj instanceof String) {
                    WebViewModule.getHandler().setUserAgent((String) msg.obj);
                }
                // The flag is cleared first, then set again when offline, so after a start it
                // always matches the current connectivity.
                H5BaseView.setNeedReload(webView, false);
                if (!NetworkUtils.isNetworkAvailable()) {
                    H5BaseView.setNeedReload(webView, true);
                    webView.showError(webView.getContext().getString(StringIds.error_info_network_no));
                } else {
                    webView.showWebViewWithLoading();
                }
                H5BaseView.setLoadState(webView, 0);
                break;

            case 1:
                Logger2.logInfo("H5BaseView", "PAGE_FINISHED");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onPageFinished(msg, H5BaseView.isNeedReload(webView));
                }

                // The flag was set by an earlier error or offline start; in that case the
                // no-network message replaces the page even though loading finished.
                if (H5BaseView.isNeedReload(webView)) {
                    webView.showError(webView.getContext().getString(StringIds.error_info_network_no));
                } else {
                    webView.showWebView();
                }
                break;

            case 6:
                Logger2.logInfo("H5BaseView", "PAGE_RETRY_LOAD");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onRetryLoad(msg);
                }
                // Loading is shown before the network check and is then replaced by the error when
                // offline. The early return leaves the need-reload flag set.
                webView.showWebViewWithLoading();
                if (!NetworkUtils.isNetworkAvailable()) {
                    webView.showError(webView.getContext().getString(StringIds.error_info_network_no));
                    return;
                }
                if (H5BaseView.getWebViewWrapper(webView) != null) {
                    H5BaseView.getWebViewWrapper(webView).stopLoading();
                    H5BaseView.getWebViewWrapper(webView).reload();
                }
                H5BaseView.setNeedReload(webView, false);
                break;

            case 5:
                Logger2.logInfo("H5BaseView", "PAGE_LOAD_PROGRESS");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onProgressChanged(msg);
                }
                int progress = msg.arg1;
                // Progress below 40 keeps the plain loading display. For example, arg1 = 55 shows
                // progress 55, while arg1 = 30 changes nothing.
                if (!H5BaseView.isNeedReload(webView) && progress >= 40) {
                    webView.showWebViewWithProgress(progress);
                }
                break;

            case 11:
                Logger2.logInfo("H5BaseView", "MSG_RECEIVE_TITLE");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onReceivedTitle(msg);
                }
                break;

            case 10:
                Logger2.logInfo("H5BaseView", "MSG_START_SCHEMA");
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onStartSchema(msg);
                }
                webView.showWebViewWithLoading();
                break;
            case 12:
                Logger2.logInfo("H5BaseView", "MSG_OVERRIDE_URL");
                // A lifecycle listener takes over URL loading entirely; only when there is none
                // does the wrapper load msg.obj as a URL string.
                if (H5BaseView.getLifeCycleListener(webView) != null) {
                    H5BaseView.getLifeCycleListener(webView).onOverrideUrl(msg);
                } else {
                    H5BaseView.getWebViewWrapper(webView).loadUrl((String) msg.obj);
                }
                break;
            default: {
                // Codes not listed here go to the view's message callback, or are dropped if there
                // is none.
                if (H5BaseView.getMessageCallback(webView) != null) {
                    H5BaseView.getMessageCallback(webView).handleMessage(msg);
                }
            }
            break;
        }
    }

}
