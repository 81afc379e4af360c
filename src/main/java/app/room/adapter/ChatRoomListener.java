package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.pages.room.events.PendantControllerShowEvent;

import app.chatroom2.ChatRoomBizInfo;
import app.live.ui.seat.SeatInfo;
import live.module.api.ModuleListener;

import java.util.List;

/**
 * Applies chat room pushes to the seat component. The component may be null, so each call is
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
            if (module.seatComponent != null) {
                module.seatComponent.setLoadingVisible(false);
            }
        } else {
            // Conversion runs even when no component is present to receive the result.
            List<SeatInfo> messages = AnchorChatRoomModule.convertChatMessages(module, chatRoomBizInfo);
            if (module.seatComponent != null) {
                module.seatComponent.setSize(chatRoomBizInfo.width, chatRoomBizInfo.height);
                module.seatComponent.updateModules(messages);
            }
        }
    }

    @Override
    public void onTimeChanged(String timeString, long chargeTime) {
        if (module.seatComponent != null) {
            module.seatComponent.showRoomInfo(timeString, chargeTime);
        }
    }

    @Override
    public void onMuteChanged(boolean isMute) {
        // The pendant event is posted for both mute and unmute. Only unmuting resets the option
        // state to (false, 0).
        module.getEventBus().post(new PendantControllerShowEvent(isMute));
        if (!isMute && module.chatRoomOptionComponent != null) {
            module.chatRoomOptionComponent.setRedDotCount(false, 0);
        }
    }
}
