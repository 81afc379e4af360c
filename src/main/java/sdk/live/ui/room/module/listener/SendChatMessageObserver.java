package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;

/**
 * Sends a chat message with the sender's own info, fetching that info first if the user info service
 * has none.
 */
public class SendChatMessageObserver implements Observer<SendChatMessageEvent> {
    public final BaseChatModule module;

    public SendChatMessageObserver(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable SendChatMessageEvent event) {
        if (event != null) {
            // With cached self info the message goes out at once. Otherwise it is sent from the
            // callback, and not at all if the fetch fails.
            if (BaseChatModule.accessUserInfoService(module).getSelfInfo() != null) {
                BaseChatModule baseChatModule = module;
                BaseChatModule.accessBuildAndSendChatMessage(baseChatModule, event, BaseChatModule.accessUserInfoService(baseChatModule).getSelfInfo());
                return;
            }
            // The fetch is keyed by the logged-in user's uid from the login service.
            BaseChatModule.accessUserInfoService(module).fetchUserInfo(
                    BaseChatModule.accessLoginService(module).getLoginInfo().uid,
                    new SendUserInfoCallback(this, event));
        }
    }
}
