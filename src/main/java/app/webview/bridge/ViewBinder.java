package app.webview.bridge;

import app.bridge.JsBridge;
import app.core.base.utils.ListenerManager;
import com.tencent.videolite.android.webview.H5BaseView;

/**
 * Notifier that sends one JsBridge to each H5BaseView it is applied to.
 */
public final class ViewBinder implements ListenerManager.Notifier<H5BaseView> {

    public final JsBridge bridge;

    public ViewBinder(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onNotify(H5BaseView target) {
        target.sendJsMessage(bridge);
    }
}
