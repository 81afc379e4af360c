package com.tencent.tab.sdk.core.export.injector.log;

public interface ITabLog {
}
