package com.tencent.qqlive.utils;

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
}
