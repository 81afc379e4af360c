package lib.live.ui.room.module.callback;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;

import app.live.LiveRoomApi;

/**
 * Result of sending the local user's chat message: code 0 is a sent (and reported) comment,
 * any other code a failure with the server's message.
 */
public class SendMessageCallback implements LiveRoomApi.SendResultListener {
    public final BaseChatModule module;
    public final SendChatMessageEvent event;

    public SendMessageCallback(BaseChatModule module, SendChatMessageEvent event) {
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSendResult(int sendResult, String errMsg) {
        if (sendResult == 0) {
            module.reportCommentSent(event.content);
            module.onMessageSent(event.content);
        } else {
            module.onMessageSendFailed(sendResult, errMsg);
        }
    }

    @Override
    public void onStatus(boolean isRoomAvailable) {
    }
}
