package com.tencent.tab.sdk.core.export.injector.network.response;

public class TabNetworkBytesResponse {
}
