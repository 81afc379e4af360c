/*
 * Shows each pushed count as a red dot on the chat-room option component, passing true as the
 * flag, and drops the update while that component is absent.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import live.module.api.ValueListener;

public class ChatRoomIndexListener implements ValueListener {
    public final AnchorChatRoomModule module;

    public ChatRoomIndexListener(AnchorChatRoomModule module) {
        this.module = module;
    }

    @Override
    public void onValue(int value) {
        if (module.chatRoomOptionComponent != null) {
            module.chatRoomOptionComponent.setRedDotCount(true, value);
        }
    }
}
