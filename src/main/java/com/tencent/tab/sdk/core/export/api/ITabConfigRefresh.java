package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

/**
 * Fetches the configs again; the listener (may be null) is told when done.
 */
public interface ITabConfigRefresh {
    void refresh(ITabRefreshListener listener);
}
