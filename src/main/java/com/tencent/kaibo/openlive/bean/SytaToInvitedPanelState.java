package com.tencent.kaibo.openlive.bean;

/**
 * 连麦状态，界面展示
 */

public enum SytaToInvitedPanelState {
    /**
     * NONE means no panel content. Reordering changes ordinal().
     */
    NONE, // 无
    NORMAL, // 正常连麦
    CANCELED, // 已取消
    ACCEPECTED, // 已接受
    REFUSED, // 已拒绝
    BLOCKED, // 已忽略
}
