/*
 * Startup helper. It initialises AppContextHolder with the application and the current time,
 * registers a FrontSwitchListener, and can run StatInitTask on the ThreadManager executor.
 * markInitialized is a separate step that callers invoke themselves.
 */
package app.bootstrap;

import com.tencent.qqlive.utils.ThreadManager;
import com.tencent.videolite.android.basicapi.BasicApplication;

import e.n.E.a.g.a.config.AppContextHolder;
import app.network.AppSwitchListeners;

public class AppStartHelper {
    public static AppSwitchListeners.SwitchListener switchListener = new FrontSwitchListener();

    public static void init() {
        AppContextHolder.init(BasicApplication.getApplication(), System.currentTimeMillis());
        AppSwitchListeners.addListener(switchListener);
    }

    public static void initStatAsync() {
        // Returns right away; StatInitTask runs on the ThreadManager executor, not on the calling
        // thread.
        ThreadManager.getInstance().execute(new StatInitTask());
    }

    public static void markInitialized() {
        AppContextHolder.markInitialized();
    }
}
