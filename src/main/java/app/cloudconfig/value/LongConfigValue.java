/*
 * Works like the Integer variant but parses a Long, so values beyond the int range, such as
 * 3000000000, are accepted.
 */
package app.cloudconfig.value;

import android.text.TextUtils;

import app.cloudconfig.core.ConfigStore;

public class LongConfigValue extends ConfigValue<Long> {

    public LongConfigValue(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public Long loadValue() {
        String value= ConfigStore.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return Long.valueOf(value);
        } else {
            return null;
        }
    }
}
