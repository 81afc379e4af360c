package com.tencent.kaibo.openlive.bean;

/**
 * The first four stages of SytaToAnchorState, without READYFORPK and EXTING.
 */
public enum LinkPKState {
    IDLE,
    INVITING,
    INVITED,
    PKING;
}
