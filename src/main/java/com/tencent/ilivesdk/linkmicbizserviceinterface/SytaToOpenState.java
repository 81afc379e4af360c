package com.tencent.ilivesdk.linkmicbizserviceinterface;

/**
 * 连麦开启状态
 */
public enum SytaToOpenState {
    /**
     * Only two states exist, so anything not UNOPEN means opening.
     */
    UNOPEN,// 连麦未开启
    OPENING,// 连麦打开中
}
