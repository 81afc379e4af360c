package com.tencent.tab.sdk.core.export.listener;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;

/**
 * Told when a refresh finished; error is null on success.
 */
public interface ITabRefreshListener {
    void onRefreshFinish(TabNetworkError error);
}
