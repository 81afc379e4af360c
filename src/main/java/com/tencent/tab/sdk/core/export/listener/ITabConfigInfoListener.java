package com.tencent.tab.sdk.core.export.listener;

/**
 * Told when the config of a key changed.
 */
public interface ITabConfigInfoListener {
    void onConfigInfoChanged(String key);
}
