/*
 * String setting bound to one key; the default is passed to the store, and getValue falls back to
 * it again only on null.
 */
package app.kv.item;

import app.kv.KeyValue;

public class StringItem extends KVItem<String> {
    public StringItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public void setValue(String value) {
        KeyValue.putString(key, value);
    }

    @Override
    public String readValue() {
        return KeyValue.getString(key, defaultValue);
    }
}
