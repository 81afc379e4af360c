/*
 * Holds a push notification's status and its SytaToType, both public fields that are also
 * reachable through getters and setters.
 */
package com.tencent.kaibo.openlive.bean;

import com.tencent.qqlive.protocol.pb.SytaToType;

/**
 * 连麦推送通知
 */

public class SytaToPushMsg {

    /**
     * No default is assigned, so this stays null until setPushStatus is called.
     */
    public PushStatus pushStatus;
    public SytaToType sytaToType;

    /**
     * No timeout state here, unlike SytaToInvitingPanelState.
     */
    public enum PushStatus {
        INVITED,
        CANCELD,
        REFUSED,
        ACCEPTED
    }

    public SytaToType getSytaToType() {
        return sytaToType;
    }

    public PushStatus getPushStatus() {
        return pushStatus;
    }

    public void setSytaToType(SytaToType sytaToType) {
        this.sytaToType = sytaToType;
    }

    public void setPushStatus(PushStatus pushStatus) {
        this.pushStatus = pushStatus;
    }
}
