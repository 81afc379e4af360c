/*
 * Callback receiving the sender details of a clicked chat item.
 */
package com.tencent.ilive.uicomponent.chatcomponentinterface.model;

import chat.message.SenderInfo;

public interface OnClickChatItemListener {
    void onClickItem(SenderInfo senderInfo);

}
