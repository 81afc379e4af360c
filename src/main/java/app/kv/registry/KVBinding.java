/*
 * Lets callers watch stored keys. Listeners are kept per key in a KVEntryMap, and each key's
 * ValueHolder tracks the last value delivered. NotifyTask reads the store and pushes values
 * through ValueHolder.notify, using the read type given by the key's first listener's value class
 * via readTyped.
 */
package app.kv.registry;

import app.kv.KeyValue;
import app.kv.KVRegistry;
import app.common.observer.ListenerList;
import app.common.observer.ObserverRegistry;

import java.util.List;

public class KVBinding {

    public static ObserverRegistry<String, ValueHolder, Listener> entries = new KVEntryMap();
    public static final KVBinding instance = new KVBinding();

    public static KVBinding getInstance() {
        return instance;
    }

    /**
     * The listener hears the key's value on the next notify pass.
     */
    public void addListener(String key, Listener listener) {
        entries.addListener(key, listener);
    }

    public void removeListener(String key, Listener listener) {
        entries.removeListener(key, listener);
    }

    public static ObserverRegistry getEntries() {
        return entries;
    }

    /**
     * Maps the five boxed primitive classes and String to the matching typed getter with a zero,
     * false or empty default. Any other class yields null; for example, a Listener built with a
     * List value makes every pass notify null.
     */
    public static Object readTypedValue(String key, Class type) {
        Object value = null;
        if (type == Boolean.class) {
            value = KeyValue.getBoolean(key, false);
        } else if (type == Integer.class) {
            value = KeyValue.getInt(key, 0);
        } else if (type == Long.class) {
            value = KeyValue.getLong(key, 0);
        } else if (type == Float.class) {
            value = KeyValue.getFloat(key, 0);
        } else if (type == Double.class) {
            value = KeyValue.getDouble(key, 0);
        } else if (type == String.class) {
            value = KeyValue.getString(key, "");
        }
        return value;
    }

    public static Object readTyped(String key, Class type) {
        return readTypedValue(key, type);
    }

    public static void scheduleNotify(long delayMillis) {
        KVRegistry.getMonitor().executeDelayed(new NotifyTask(KVBinding.class.getCanonicalName()), delayMillis);
    }

    public static ObserverRegistry<String, ValueHolder, Listener> getEntryMap() {
        return entries;
    }

    static class ValueHolder extends ListenerList<Listener> {
        public Object lastValue;

        public ValueHolder() {
        }

        /**
         * Walks the listeners from last to first. onUpdated fires when value is not the same
         * object as lastValue (identity, not equals), so boxed Boolean and small Integer values
         * repeated across passes count as the same while larger numbers may not. onChanged or
         * onUnchanged then compares against the value each listener was built with. A null value
         * skips both, and lastValue is set once after all listeners.
         */
        public void notify(Object value) {
            List<Listener> list = getListeners();
            for (int i = list.size() - 1; i >= 0; i--) {
                Listener listener = list.get(i);
                if (listener == null) continue;

                if (value != lastValue) {
                    listener.onUpdated(value);
                }

                if (value == null) continue;

                if (value.equals(Listener.getValueOf(listener))) {
                    listener.onUnchanged(value);
                } else {
                    listener.onChanged(value);
                }

            }
            lastValue = value;
        }
    }

    public static class Listener<T> {

        public T value;
        public Class<T> valueType;

        /**
         * The value must be non-null; its runtime class decides which typed getter NotifyTask
         * uses, e.g. new Listener<>(0) is read with getInt.
         */
        public Listener(T value) {
            this.value = value;
            this.valueType = (Class<T>) value.getClass();
        }

        public static Class valueTypeOf(Listener listener) {
            return listener.getValueType();
        }

        public static Object getValueOf(Listener listener) {
            return listener.getValue();
        }

        public final T getValue() {
            return value;
        }

        public final Class<T> getValueType() {
            return valueType;
        }

        public void onChanged(T value) {

        }

        public void onUnchanged(T value) {

        }

        public void onUpdated(T value) {

        }
    }
}
