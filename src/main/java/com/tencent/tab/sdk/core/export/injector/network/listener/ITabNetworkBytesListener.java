package com.tencent.tab.sdk.core.export.injector.network.listener;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;

/**
 * Outcome of a bytes request: an error (null on success) and the response.
 */
public interface ITabNetworkBytesListener {
    void onRequestFinish(TabNetworkError error, TabNetworkBytesResponse response);
}
