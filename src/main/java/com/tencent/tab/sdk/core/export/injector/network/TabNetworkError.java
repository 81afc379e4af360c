package com.tencent.tab.sdk.core.export.injector.network;

public class TabNetworkError {
}
