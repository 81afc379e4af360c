package lib.base.component.app.callbacks;

import app.common.thread.ExecutorProvider;
import app.monitor.Monitor;

/**
 * Where the app registers, at start-up, the callback that hears of its background work
 * (app.monitor.Monitor) and the executor that such work is posted to. A later registration
 * replaces the earlier one.
 */
public class CallbackRegistry {
    private static volatile Monitor.Callback monitorCallback;
    private static volatile ExecutorProvider executorProvider;

    public static synchronized void register(Monitor.Callback callback, ExecutorProvider executor) {
        monitorCallback = callback;
        executorProvider = executor;
    }
}
