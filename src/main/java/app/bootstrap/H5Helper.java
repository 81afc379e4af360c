/*
 * Holds two web view flags as persisted boolean items that default to false, plus an in-memory
 * extra string. During launch it hands an H5ConfigAdapter to WebViewModule.
 */
package app.bootstrap;

import app.core.AppContext;
import app.trace.Trace;
import app.kv.item.BoolItem;
import app.webview.bridge.WebViewModule;

public class H5Helper {
    public static BoolItem x5UseFlag = new BoolItem("kv_h5_is_x5_use", false);
    public static BoolItem webviewUseFlag = new BoolItem("kv_h5_is_webview_use", false);

    /**
     * Kept in memory only, so it starts empty in each process; H5ConfigAdapter.setUserAgent writes
     * it.
     */
    public static String h5Extra = "";

    public static void initX5() {
        WebViewModule.initX5();
    }

    public static void syncInit() {
        if (AppContext.isDebug()) {
            Trace.beginTrace("launch_application", "H5Helper.syncInit()", "syncInit()");
        }
        WebViewModule.setHandler(new H5ConfigAdapter());
        if (AppContext.isDebug()) {
            Trace.endTrace("launch_application", "H5Helper.syncInit()", "syncInit()");
        }
    }
}
