package com.tencent.tab.sdk.core.impl;

/**
 * SDK内部区分Config模块数据的类型
 */
public enum TabConfigDataType {
    /**
     * The only constant, so every Config datum is handled as key-value data.
     */
    ConfigKey           // Key Value形式的Config数据
}
