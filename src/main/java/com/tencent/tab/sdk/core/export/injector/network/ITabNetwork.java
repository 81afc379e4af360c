package com.tencent.tab.sdk.core.export.injector.network;

public interface ITabNetwork {
}
