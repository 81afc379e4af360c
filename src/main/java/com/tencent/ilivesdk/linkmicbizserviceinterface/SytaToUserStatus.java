/*
 * Two link-mic user statuses, OTHER and PAUSE, with no extra data.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

/**
 * 连麦用户状态
 */
public enum SytaToUserStatus {
    OTHER,
    PAUSE,
    ;
    SytaToUserStatus() {

    }
}
