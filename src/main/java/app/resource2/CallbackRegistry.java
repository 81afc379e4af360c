package app.resource2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide list of result callbacks. Each register call adds one more entry.
 */
public class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public final CopyOnWriteArrayList<ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(ResultCallback callback) {
        callbacks.add(callback);
    }
}
