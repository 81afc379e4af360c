package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.pages.room.events.PendantControllerShowEvent;

import app.chatroom2.ChatRoomBizInfo;
import live.module.api.ModuleListener;

import java.util.List;

/**
 * Applies chat room pushes to the chat room service. The service may be null, so each call is
 * guarded, and the update is dropped while it is absent.
 */
public class ChatRoomListener implements ModuleListener {
    public final AnchorChatRoomModule module;

    public ChatRoomListener(AnchorChatRoomModule module) {
        this.module = module;
    }

    @Override
    public void onStreamInfo(ChatRoomBizInfo bizInfo) {
        ChatRoomBizInfo chatRoomBizInfo = bizInfo;
        if (chatRoomBizInfo == null) {
            return;
        }
        // State 2 hides the chat room. Any other state converts the messages and applies the size
        // and the messages.
        if (chatRoomBizInfo.chatRoomState == 2) {
            if (AnchorChatRoomModule.getChatRoomService(module) != null) {
                AnchorChatRoomModule.getChatRoomService(module).setChatRoomVisible(false);
            }
        } else {
            // Conversion runs even when no service is present to receive the result.
            List messages = AnchorChatRoomModule.convertChatMessages(module, chatRoomBizInfo);
            if (AnchorChatRoomModule.getChatRoomService(module) != null) {
                AnchorChatRoomModule.getChatRoomService(module).setChatRoomSize(chatRoomBizInfo.width, chatRoomBizInfo.height);
                AnchorChatRoomModule.getChatRoomService(module).setMessages(messages);
            }
        }
    }

    @Override
    public void onTimeChanged(String timeString, long chargeTime) {
        if (AnchorChatRoomModule.getChatRoomService(module) != null) {
            AnchorChatRoomModule.getChatRoomService(module).updateTime(timeString, chargeTime);
        }
    }

    @Override
    public void onMuteChanged(boolean isMute) {
        // The pendant event is posted for both mute and unmute. Only unmuting resets the option
        // state to (false, 0).
        module.getEventBus().post(new PendantControllerShowEvent(isMute));
        if (!isMute && module.chatRoomOptionComponent != null) {
            module.chatRoomOptionComponent.setOptionState(false, 0);
        }
    }
}
