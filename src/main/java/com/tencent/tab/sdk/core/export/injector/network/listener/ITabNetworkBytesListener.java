package com.tencent.tab.sdk.core.export.injector.network.listener;

public interface ITabNetworkBytesListener {
}
