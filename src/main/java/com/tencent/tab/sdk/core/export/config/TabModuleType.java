/*
 * Three module selectors, All, Config and Toggle, with no behaviour.
 */
package com.tencent.tab.sdk.core.export.config;

public enum TabModuleType {
    All,
    Config,
    Toggle
}
