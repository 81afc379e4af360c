/*
 * Setting that stores any object as JSON under one key and decodes it back into the runtime class
 * of the default given at construction.
 */
package app.kv.item;

import app.kv.KeyValue;
import app.trace.Trace;

public class ObjectItem<T> extends KVItem<T> {
    public Class<T> type;

    public ObjectItem(String key, T defaultValue) {
        super(key, defaultValue);
        // The default must be non-null. If it is a subclass instance, that subclass becomes the
        // decode type.
        this.type = (Class<T>) defaultValue.getClass();
    }

    public void setValue(T value) {
        KeyValue.putObject(key, value);
    }

    public void setValueSafely(T value) {
        try {
            KeyValue.putObject(key, value);
        } catch (Throwable error) {
            Trace.traceIllegal("KVObject", "", "putObjSync failed: " + error.getCause());
        }
    }

    @Override
    public T readValue() {
        return KeyValue.getObject(key, type);
    }
}
