package com.tencent.tab.sdk.core.export.injector.network;

import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;

/**
 * Network the host gives the TAB SDK.
 */
public interface ITabNetwork {
    /**
     * Sends the request; the listener is told the outcome. Returns an id of the request.
     */
    long sendBytesRequestWithBytesResponse(TabNetworkBytesRequest request, ITabNetworkBytesListener listener);
}
