/*
 * Applies chat-top constraint events to the chat module and asks it to refresh its chat top.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.ChatTopConstraintEvent;

public class ChatTopConstraintObserver implements Observer<ChatTopConstraintEvent> {
    public final BaseChatModule module;
    public ChatTopConstraintObserver(BaseChatModule module) { this.module = module; }

    @Override
    public void onChanged(@Nullable ChatTopConstraintEvent chatTopConstraintEvent) {
        if (chatTopConstraintEvent != null) {
            // The event is stored first and the refresh is requested afterwards; a null event
            // changes nothing and triggers no refresh.
            BaseChatModule.setTopConstraintEvent(module, chatTopConstraintEvent);
            BaseChatModule.accessRefreshChatTop(module);
        }
    }
}
