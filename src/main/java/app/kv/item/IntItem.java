/*
 * Integer setting bound to one key; setValue and readValue unbox, so a null value or a null
 * default throws NullPointerException.
 */
package app.kv.item;

import app.kv.KeyValue;

public class IntItem extends KVItem<Integer> {
    public IntItem(String key, Integer defaultValue) {
        super(key, defaultValue);
    }

    public void setValue(Integer value) {
        KeyValue.putInt(key, value);
    }

    @Override
    public Integer readValue() {
        return KeyValue.getInt(key, defaultValue);
    }
}
