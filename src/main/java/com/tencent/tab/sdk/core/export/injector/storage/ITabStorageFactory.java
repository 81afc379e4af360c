package com.tencent.tab.sdk.core.export.injector.storage;

/**
 * Makes the storage of the given name.
 */
public interface ITabStorageFactory {
    ITabStorage create(String name);
}
