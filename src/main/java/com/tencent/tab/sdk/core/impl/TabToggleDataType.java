/*
 * Enumerates toggle data types; its only constant is ToggleKey.
 */
package com.tencent.tab.sdk.core.impl;

public enum TabToggleDataType {

    ToggleKey
}
