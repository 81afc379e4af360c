package com.tencent.tab.sdk.core.impl;

/**
 * Config模块上报事件类型
 */
public enum TabConfigEventType {
    /**
     * Two report event kinds for the Config module; no others exist.
     */
    Info, // 信息
    Common // 常用
}
