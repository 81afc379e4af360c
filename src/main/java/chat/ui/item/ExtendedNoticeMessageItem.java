/*
 * Renders exactly like NoticeMessageItem, passing both constructor arguments through and
 * overriding nothing.
 */
package chat.ui.item;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;

import chat.message.ChatMessage;

public class ExtendedNoticeMessageItem extends NoticeMessageItem {
    public ExtendedNoticeMessageItem(ChatMessage message, ChatComponentImpl chatComponent) {
        super(message, chatComponent);
    }
}
