/*
 * Wraps a caller's JoinCallback for the accept request sent by OptionActionHandler.onAccept and
 * forwards only success. A null wrapped callback makes success a no-op, and other outcomes keep
 * DefaultJoinCallback's behavior.
 */
package chatroom.anchor.option;

import app.chatroom2.DefaultJoinCallback;
import app.chatroom2.JoinCallback;

public class ReplySuccessCallback extends DefaultJoinCallback {
    public final JoinCallback callback;
    public final OptionActionHandler owner;

    public ReplySuccessCallback(OptionActionHandler optionActionHandler, JoinCallback joinCallback) {
        this.owner = optionActionHandler;
        this.callback = joinCallback;
    }

    @Override
    public void onSuccess() {
        JoinCallback joinCallback = this.callback;
        if (joinCallback != null) {
            joinCallback.onSuccess();
        }
    }
}
