/*
 * States of the inviting panel, from waiting to accepted, refused or timed out.
 */
package com.tencent.kaibo.openlive.bean;

public enum SytaToInvitingPanelState {
    NONE,
    WAITING,
    CANCELING,
    ACCEPTED,
    REFUSED,
    TIMEOUT;
}
