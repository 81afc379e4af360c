/*
 * On stopStream success for ChatRoomDelegate.inviteUser, shows the invitation-sent text through
 * the delegate module's toast field with the same display argument 2.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import app.chatroom2.DefaultJoinCallback;

public class InviteSentCallback extends DefaultJoinCallback {
    public final ChatRoomDelegate delegate;

    public InviteSentCallback(ChatRoomDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess() {
        delegate.module.toast.show("已发送连麦邀请，正在等对方回复", 2);
    }
}
