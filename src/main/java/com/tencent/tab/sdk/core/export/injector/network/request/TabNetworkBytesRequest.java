package com.tencent.tab.sdk.core.export.injector.network.request;

public class TabNetworkBytesRequest {
}
