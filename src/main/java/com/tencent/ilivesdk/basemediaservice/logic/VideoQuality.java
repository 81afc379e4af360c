/*
 * Two-value quality flag, a separate type from the avplayerservice one.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

public enum VideoQuality {
    OK,
    CATON
}
