package com.tencent.tab.sdk.core.export.api;

/**
 * The remote config module: read values, listen, refresh and report exposures.
 */
public interface ITabConfig extends ITabConfigData, ITabConfigListen, ITabConfigRefresh, ITabConfigReport {
}
