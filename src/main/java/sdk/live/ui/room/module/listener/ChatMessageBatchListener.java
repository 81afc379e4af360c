/*
 * Receives batches of live messages, converts each into a chat message through the chat module,
 * and shows it in the module's chat component.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;

import app.live.LiveRoomApi;
import app.live.model.LiveMessage;
import chat.message.ChatMessage;

import java.util.List;

public class ChatMessageBatchListener implements LiveRoomApi.MessageListener {
    public final BaseChatModule module;

    public ChatMessageBatchListener(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public void onMessages(List<LiveMessage> messageList) {
        for (LiveMessage liveMessage : messageList) {
            ChatMessage convertChatMsg = module.convertChatMessage(liveMessage);
            // The component field is read again for every message, and conversion happens before
            // the check; while the component is null the converted message is dropped.
            ChatComponent chatComponent = module.chatComponent;
            if (chatComponent != null) {
                chatComponent.displayChatMessage(convertChatMsg);
            }
        }
    }
}
