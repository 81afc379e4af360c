package com.tencent.qqlive.utils;

import java.util.Map;
import java.util.Properties;

/**
 * Properties that drop an entry whose key or value is null instead of throwing.
 */
public class SafeProperties extends Properties {

    @Override
    public synchronized Object put(Object key, Object value) {
        if (key == null || value == null) {
            return null;
        }
        return super.put(key, value);
    }

    /** Each entry goes through put, so null ones are dropped here as well. */
    @Override
    public synchronized void putAll(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
