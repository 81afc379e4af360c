package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.impl.TabToggleInfo;

/**
 * Reports that a toggle took effect for the user; returns whether the report was made.
 */
public interface ITabToggleReport {
    boolean reportExpose(TabToggleInfo info);
}
