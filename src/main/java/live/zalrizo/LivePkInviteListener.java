/*
 * Receives the outcome of each invite-service request: invite, reply or cancel, each with a
 * success flag, a result code and a message.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

public interface LivePkInviteListener {

    void onInvite(boolean isSuccess, int code, String msg);

    void onReply(boolean isSuccess, LiveSytaToInviteeAnchorActionType replyType, int code, String msg);

    void onCancel(boolean isSuccess, int code, String msg);
}
