/*
 * Reacts when the app lifecycle reports readiness: it records the activation time on a hot launch,
 * lets the delegate register its shake-to-debug opener, then runs the delegate's onStart on a new
 * thread through InitTask.
 */
package app.bootstrap;

import com.tencent.videolite.android.applicationconfig.LifeCycleHelper;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.lifecycle.AppLifecycle;
import app.startup.MainAppDelegate;

/**
 * 启动回调
 */
public final class LaunchCallback implements AppLifecycle.InitCallback {

    public final MainAppDelegate delegate;

    public LaunchCallback(final MainAppDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onReady() {
        if (LifeCycleHelper.consumeHotLaunch()) {
            BusinessConfigKeys.appActivationTime.setValue(System.currentTimeMillis());
        }
        // 注册摇一摇显示调试Activity
        delegate.registerDebugOpener();

        new Thread(new InitTask(this)).start();
    }
}
