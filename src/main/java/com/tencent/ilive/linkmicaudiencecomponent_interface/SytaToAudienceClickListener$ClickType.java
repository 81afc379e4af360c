/*
 * Click kinds on the audience link control: start or stop a link.
 */
package com.tencent.ilive.linkmicaudiencecomponent_interface;

public enum SytaToAudienceClickListener$ClickType {
    STATR_LINK,
    STOP_LINK,
}
