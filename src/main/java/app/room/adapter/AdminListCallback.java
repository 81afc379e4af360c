/*
 * Passes one audience-list page, created per request by ChatRoomDelegate.loadApplyList, on to a
 * pendant-list callback, converting the users through the delegate's module.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import app.chatroom2.AudienceCallback;
import app.chatroom2.ChatUser;
import app.pendant.api.PendantListCallback;

import java.util.List;

public class AdminListCallback implements AudienceCallback {
    public final ChatRoomDelegate delegate;
    public final PendantListCallback callback;

    public AdminListCallback(ChatRoomDelegate delegate, PendantListCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public void onAudienceListed(int total, List<ChatUser> data, boolean hasNext) {
        callback.onPendantListLoaded(AnchorChatRoomModule.convertMicUsers(delegate.module, data), total, hasNext);
    }

    /**
     * Failures are swallowed, so the pendant callback gets no call when listing fails.
     */
    @Override
    public void onError(int errCode, String errMsg) {
    }
}
