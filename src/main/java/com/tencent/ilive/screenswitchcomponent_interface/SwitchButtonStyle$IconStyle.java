/*
 * Two icon style constants for the screen-switch button.
 */
package com.tencent.ilive.screenswitchcomponent_interface;

public enum SwitchButtonStyle$IconStyle {
    ICON_IN,

    ICON_OUT,
}
