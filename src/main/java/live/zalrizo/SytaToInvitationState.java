/*
 * Wraps the reply action type read from a polling response, so that the poller can pass it on as a
 * BaseResult.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

import app.live.model2.BaseResult;

public class SytaToInvitationState extends BaseResult {

    public LiveSytaToInviteeAnchorActionType getActionType() {
        return actionType;
    }

    public LiveSytaToInviteeAnchorActionType actionType;

    public SytaToInvitationState(LiveSytaToInviteeAnchorActionType actionType) {
        this.actionType = actionType;
    }
}
