package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.impl.TabToggleInfo;

/**
 * Reads toggles by key.
 */
public interface ITabToggleData {
    TabToggleInfo getToggleInfoByKey(String key);

    /**
     * report: whether reading the toggle counts as an exposure to report.
     */
    TabToggleInfo getToggleInfoByKey(String key, boolean report);

    boolean isOnByKey(String key);
}
