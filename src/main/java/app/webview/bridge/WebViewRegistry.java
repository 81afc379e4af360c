/*
 * A global registry of H5BaseViews held in a WeakListenerList. addBridge wraps a JsBridge in a
 * ViewBinder and dispatches it, so the registered views receive it through sendJsMessage.
 */
package app.webview.bridge;

import com.tencent.qqlive.module.jsapi.api.JsBridge;
import app.network.WeakListenerList;
import com.tencent.videolite.android.webview.H5BaseView;

/**
 * 定义一个全局的通知接口。
 */
public class WebViewRegistry {

    public static WeakListenerList<H5BaseView> registry = new WeakListenerList<>();

    public static void register(H5BaseView target) {
        registry.add(target);
    }

    public static void unregister(H5BaseView target) {
        registry.remove(target);
    }

    public static void addBridge(JsBridge bridge) {
        registry.dispatch(new ViewBinder(bridge));
    }

}
