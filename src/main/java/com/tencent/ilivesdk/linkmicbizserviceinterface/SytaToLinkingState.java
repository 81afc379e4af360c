package com.tencent.ilivesdk.linkmicbizserviceinterface;

/**
 * 连麦状态
 */
public enum SytaToLinkingState {
    /**
     * Only two states exist, so anything not UNLINKING means linked.
     */
    UNLINKING,// 未连麦
    LINGKING,// 连麦
}
