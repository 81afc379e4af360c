/*
 * Long setting bound to one key; setValue and readValue unbox, so a null value or a null default
 * throws NullPointerException.
 */
package app.kv.item;

import app.kv.KeyValue;

public class LongItem extends KVItem<Long> {
    public LongItem(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    public void setValue(Long value) {
        KeyValue.putLong(key, value);
    }

    @Override
    public Long readValue() {
        return KeyValue.getLong(key, defaultValue);
    }
}
