package com.tencent.tab.sdk.core.export.injector.storage;

/**
 * Key-value storage the host gives the TAB SDK for its caches.
 */
public interface ITabStorage {
    String[] allKeys();

    byte[] getByteArray(String key);

    void putByteArray(String key, byte[] value);

    long getLong(String key, long defValue);

    void putLong(String key, long value);

    void remove(String key);

    void lock();

    void unlock();

    void trim();
}
