/*
 * Shows like events as chat messages in the chat module's chat component.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.LikeEvent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;

import chat.message.ChatMessage;

public class LikeMessageObserver implements Observer<LikeEvent> {
    public final BaseChatModule module;

    public LikeMessageObserver(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable LikeEvent likeEvent) {
        ChatMessage chatMessage = new ChatMessage();
        // The like id becomes the message content; no other content fields are set here.
        chatMessage.content = likeEvent.likeId;
        // A single like gets msgType 9, and any other like type gets 10.
        chatMessage.msgType = likeEvent.likeType == LikeEvent.LikeType.SINGLE_LIKE ? 9 : 10;
        ChatComponent chatComponent = module.chatComponent;
        // When there is no chat component, the built message is discarded.
        if (chatComponent != null) {
            chatComponent.displayChatMessage(chatMessage);
        }
    }
}
