/*
 * The QbSdk pre-init callback that WebViewModule.initX5 passes in. When core initialization
 * finishes, it sets WebViewModule.initialized and traces the event; view-init completion is
 * ignored.
 */
package app.webview.bridge;

import app.trace.Trace;
import com.tencent.smtt.sdk.QbSdk;

public final class X5InitCallback implements QbSdk.PreInitCallback {

    @Override
    public void onViewInitFinished(boolean arg0) {
    }

    @Override
    public void onCoreInitFinished() {
        WebViewModule.initialized = true;
        Trace.trace("H5InitHelper", "", "onCoreInitFinished");
    }
}
