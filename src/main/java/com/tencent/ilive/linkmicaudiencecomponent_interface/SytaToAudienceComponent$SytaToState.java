/*
 * Three audience link states: idle, linking and linked.
 */
package com.tencent.ilive.linkmicaudiencecomponent_interface;

public enum SytaToAudienceComponent$SytaToState {
    IDLE,
    LINKING,
    LINKED,
}
