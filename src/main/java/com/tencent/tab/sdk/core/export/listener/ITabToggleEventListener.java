package com.tencent.tab.sdk.core.export.listener;

public interface ITabToggleEventListener {
}
