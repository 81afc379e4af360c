/*
 * Boolean setting bound to one key, reading and writing through KeyValue with the item's default
 * as the fallback.
 */
package app.kv.item;

import app.kv.KeyValue;
import app.trace.Trace;

public class BoolItem extends KVItem<Boolean> {

    public BoolItem(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    public void setValue(Boolean value) {
        KeyValue.putBoolean(key, value);
    }

    /**
     * Catches only Error and reports it via Trace.traceIllegal; in debug mode that report itself
     * throws.
     */
    public void setValueSafely(Boolean value) {
        try {
            KeyValue.putBoolean(key, value);
        } catch (Error error) {
            Trace.traceIllegal("KVBool", "", "put failed: " + error.getCause());
        }
    }

    public boolean isEnabled() {
        return getValue();
    }

    @Override
    public Boolean readValue() {
        return KeyValue.getBoolean(key, defaultValue);
    }

}
