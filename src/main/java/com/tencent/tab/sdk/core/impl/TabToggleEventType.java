/*
 * Enumerates toggle event types with two constants, Info and Common.
 */
package com.tencent.tab.sdk.core.impl;

public enum TabToggleEventType {

    Info,
    Common
}
