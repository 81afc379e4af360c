/*
 * Used by ChatRoomDelegate.acceptApply to forward startStream success to the caller's
 * JoinCallback, skipping it when null; other methods come from DefaultJoinCallback.
 */
package app.room.adapter;

import app.chatroom2.DefaultJoinCallback;
import app.chatroom2.JoinCallback;

public class MuteSuccessCallback extends DefaultJoinCallback {
    public final ChatRoomDelegate delegate;
    public final JoinCallback callback;

    public MuteSuccessCallback(ChatRoomDelegate delegate, JoinCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

}
