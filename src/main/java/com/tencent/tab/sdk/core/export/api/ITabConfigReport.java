package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.impl.TabConfigInfo;

/**
 * Reports that a config was shown to the user; returns whether the report was made.
 */
public interface ITabConfigReport {
    boolean reportExpose(TabConfigInfo info);
}
