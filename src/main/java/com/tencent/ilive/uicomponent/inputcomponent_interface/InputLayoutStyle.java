package com.tencent.ilive.uicomponent.inputcomponent_interface;

/**
 * How the chat input entry is shown in the room: STYLE_SINGLE_ICON is a single icon that opens
 * the input box.
 */
public enum InputLayoutStyle {
    STYLE_SINGLE_ICON
}
