package com.tencent.tab.sdk.core.export.api;

/**
 * The toggle (switch) module: read toggles, listen, refresh and report exposures.
 */
public interface ITabToggle extends ITabToggleData, ITabToggleListen, ITabToggleRefresh, ITabToggleReport {
}
