/*
 * Lets a host supply its own view holder for a given chat message.
 */
package com.tencent.ilive.uicomponent.chatcomponentinterface;

import chat.message.ChatMessage;
import chat.message.ChatItemViewHolder;

public interface CustomItemAdapter {
    ChatItemViewHolder getCustomItem(ChatMessage chatMessage, ChatComponent chatComponent);
}
