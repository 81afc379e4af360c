/*
 * Play, stop or pause state, distinct from the avplayerservice VideoStatus.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

public enum VideoStatus {
    PLAY,
    STOP,
    PAUSE
}
