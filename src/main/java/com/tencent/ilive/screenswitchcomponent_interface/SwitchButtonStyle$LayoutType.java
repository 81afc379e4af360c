/*
 * Two layout positions for the screen-switch button.
 */
package com.tencent.ilive.screenswitchcomponent_interface;

public enum SwitchButtonStyle$LayoutType {
    LEFT_BOTTOM,
    END_TOP;
}
