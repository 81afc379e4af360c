package com.tencent.tab.sdk.core.export.injector.report;

public interface ITabReport {
}
