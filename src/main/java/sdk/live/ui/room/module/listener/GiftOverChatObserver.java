/*
 * Turns each gift-over event into a chat line: the module converts it to a live message, then to a
 * chat message, and the chat component shows it.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;

import app.live.model.LiveMessage;
import chat.message.ChatMessage;

public class GiftOverChatObserver implements Observer<GiftOverEvent> {
    public final BaseChatModule module;
    public GiftOverChatObserver(BaseChatModule module) { this.module = module; }

    @Override
    public void onChanged(@Nullable GiftOverEvent giftOverEvent) {
        // The event is passed on without a null check, so a null event reaches convertGiftEvent.
        LiveMessage liveMessage = module.convertGiftEvent(giftOverEvent);
        ChatMessage convertChatMsg = module.convertChatMessage(liveMessage);
        ChatComponent chatComponent = module.chatComponent;
        // When there is no chat component, the converted message is dropped.
        if (chatComponent != null) {
            chatComponent.displayChatMessage(convertChatMsg);
        }
    }
}
