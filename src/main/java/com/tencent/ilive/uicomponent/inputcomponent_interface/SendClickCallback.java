package com.tencent.ilive.uicomponent.inputcomponent_interface;

/**
 * Told when the user sends the text typed in the chat input box.
 */
public interface SendClickCallback {
    void send(String content);
}
