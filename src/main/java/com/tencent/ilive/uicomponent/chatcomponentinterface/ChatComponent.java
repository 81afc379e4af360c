/*
 * Declares the chat list component contract. It is initialised with an adapter that supplies host
 * services, then displays messages, refreshes or pauses and resumes refreshing, relayouts to a
 * height, and notifies registered listeners when an item is clicked.
 */
package com.tencent.ilive.uicomponent.chatcomponentinterface;

import com.tencent.ilive.uicomponent.UIOuter;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.OnClickChatItemListener;

import chat.message.ChatMessage;
import chat.message.SenderInfo;

public interface ChatComponent extends UIOuter {
    void init(ChatComponentAdapter chatComponentAdapter);

    void refreshChatList();

    void refreshChatList(boolean multiMsg, boolean forceUpdate);

    void pauseRefreshList();

    void resumeRefreshList();

    void displayChatMessage(ChatMessage chatMessage);

    void relayoutChatList(int height);

    void changeChatViewVisibility(int vis);

    void setOnClickChatItemListener(OnClickChatItemListener listener);

    void removeOnClickChatItemListener(OnClickChatItemListener listener);

    void setCustomItemAdapter(CustomItemAdapter adapter);

    ChatComponentAdapter getChatComponentAdapter();

    void sendOnClickItemMessageNormal(SenderInfo info);

    void getLocationOnScreen(int[] chatLocation);

    int getMeasuredHeight();
}
