/*
 * A WeakListenerList notifier that hands one JsBridge to each H5BaseView it is notified about,
 * through sendJsMessage. WebViewRegistry.addBridge dispatches it over the registered views.
 */
package app.webview.bridge;

import com.tencent.qqlive.module.jsapi.api.JsBridge;
import app.network.WeakListenerList;
import com.tencent.videolite.android.webview.H5BaseView;

public final class ViewBinder implements WeakListenerList.Notifier<H5BaseView> {

    public final JsBridge bridge;

    public ViewBinder(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onNotify(H5BaseView target) {
        target.sendJsMessage(bridge);
    }
}
