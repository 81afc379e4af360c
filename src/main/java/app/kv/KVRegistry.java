/*
 * Holds the process-wide JSON codec and executor used by the key-value layer. register installs
 * the store, swaps in any non-null codec or executor, and then starts notification.
 */
package app.kv;

import app.kv.registry.KVBinding;
import app.codec.DefaultJsonCodec;
import app.common.thread.ExecutorProvider;
import app.common.json.JsonCodec;
import app.task.TaskExecutor;

public class KVRegistry {

    public static JsonCodec tracer = new DefaultJsonCodec();
    public static ExecutorProvider monitor = new TaskExecutor();

    public static void register(KVStore mmkv, JsonCodec tracer, ExecutorProvider monitor) {
        KeyValue.setStore(mmkv);
        if (tracer != null) KVRegistry.tracer = tracer;
        if (monitor != null) KVRegistry.monitor = monitor;
        // This must follow the monitor assignment, because scheduleNotify submits through
        // KVRegistry.getMonitor(), with a 1000 ms delay.
        KVBinding.scheduleNotify(1000);
    }

    public static JsonCodec getTracer() {
        return tracer;
    }

    public static ExecutorProvider getMonitor() {
        return monitor;
    }

}
