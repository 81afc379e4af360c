/*
 * Join callback that only logs the outcome of a kick request, under the chat-room option module
 * tag.
 */
package app.room.adapter;

import app.chatroom2.JoinCallback;
import app.live.util.Logger2;

public class KickUserResultListener implements JoinCallback {

    public final KickUserDialogListener dialogListener;

    public KickUserResultListener(KickUserDialogListener kickUserDialogListener) {
        this.dialogListener = kickUserDialogListener;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // A failure logs the code and message; nothing else changes.
        Logger2.info("AnchorChatRoomOptionModule", "request kick user fail code:" + code + ", errorMsg:" + errorMsg);
    }

    @Override
    public void onSuccess() {
        Logger2.info("AnchorChatRoomOptionModule", "request kick user success");
    }
}
