/*
 * Keeps the chat module in step with the e-commerce bubble's visibility by updating its
 * initialized flag and list offset, then refreshing the chat top.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.ECommerceBubbleVisibilityEvent;

public class ECommerceBubbleObserver implements Observer<ECommerceBubbleVisibilityEvent> {
    public final BaseChatModule module;

    public ECommerceBubbleObserver(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable ECommerceBubbleVisibilityEvent eCommerceBubbleVisibilityEvent) {
        if (eCommerceBubbleVisibilityEvent != null) {
            module.getLog().i(
                    "ChatModule", "eCommerceBubbleVisibilityEvent eCommerceBubbleVisibilityEvent.mBubbleShow " + eCommerceBubbleVisibilityEvent.bubbleShow);
            // When the bubble is shown, the module is marked initialized and takes the event's
            // list offset; when it is hidden, the flag is cleared and the offset is reset to zero.
            if (eCommerceBubbleVisibilityEvent.bubbleShow) {
                BaseChatModule.setInitialized(module, true);
                BaseChatModule.setChatListOffset(module, eCommerceBubbleVisibilityEvent.listOffset);
            } else {
                BaseChatModule.setInitialized(module, false);
                BaseChatModule.setChatListOffset(module, 0);
            }
        }
        // This call sits outside the null check, so the chat top is refreshed even when a null
        // event arrives.
        BaseChatModule.accessRefreshChatTop(module);
    }
}
