package com.tencent.tab.sdk.core.export.api;

public interface ITabToggleReport {
}
