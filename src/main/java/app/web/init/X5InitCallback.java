/*
 * Receives X5 setup events from QbSdk and records core readiness in WebViewManager.x5Ready. The
 * view-init result is ignored.
 */
package app.web.init;

import com.tencent.smtt.sdk.QbSdk;

public class X5InitCallback implements QbSdk.PreInitCallback {

    public final X5InitTask task;

    public X5InitCallback(X5InitTask task) {
        this.task = task;
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核
    }

    @Override
    public void onCoreInitFinished() {
        //x5内核初始化完成。
        WebViewManager.x5Ready = true;
    }
}
