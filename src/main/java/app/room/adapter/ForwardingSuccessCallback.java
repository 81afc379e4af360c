/*
 * Used by ChatRoomDelegate.refuseApply to pass pauseStream success on to the caller's
 * JoinCallback, if one was given; its other methods are inherited from DefaultJoinCallback.
 */
package app.room.adapter;

import app.chatroom2.DefaultJoinCallback;
import app.chatroom2.JoinCallback;

public class ForwardingSuccessCallback extends DefaultJoinCallback {
    public final ChatRoomDelegate delegate;
    public final JoinCallback callback;

    public ForwardingSuccessCallback(ChatRoomDelegate delegate, JoinCallback callback) {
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
