package com.tencent.tab.sdk.core.export.injector.thread;

public interface ITabThread {
}
