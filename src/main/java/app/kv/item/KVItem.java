/*
 * Base for a typed setting bound to one key; subclasses supply readValue and setValue.
 */
package app.kv.item;

import app.core.AppContext;

public abstract class KVItem<T> {

    public String key;
    public T defaultValue;

    public KVItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * A read that throws is rethrown when AppContext.isDebug() is true. Otherwise value stays
     * null, the stack trace is printed and defaultValue is returned. A null result without an
     * exception also yields defaultValue, with nothing printed.
     */
    public T getValue() {
        Throwable throwable = null;
        T value = null;
        try {
            value = readValue();
        } catch (Exception error) {
            throwable = error;
            if (AppContext.isDebug()) throw error;
        }
        if (value == null) {
            if (throwable != null) throwable.printStackTrace();
            value = defaultValue;
        }
        return value;
    }

    public T get() {
        return getValue();
    }

    public abstract void setValue(T value);

    public void set(T value) {
        setValue(value);
    }

    public abstract T readValue();

    public String getKey() {
        return key;
    }
}
