package com.tencent.tab.sdk.core.export.listener;

/**
 * Told when the toggle of a key changed.
 */
public interface ITabToggleInfoListener {
    void onToggleInfoChanged(String key);
}
