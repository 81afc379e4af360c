/*
 * Maps five invitee action constants to fixed protobuf numbers 0 to 4. ADAPTER reads and writes
 * them as varints, and fromValue turns a number back into a constant.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveSytaToInviteeAnchorActionType implements WireEnum {
    LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN(0),
    LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE(1),
    LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY(2),
    LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_BUSY(3),
    LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_OUT_TIME(4);
    
    /**
     * Built from this enum class; values it meets outside 0 to 4 have no constant to map to.
     */
    public static final ProtoAdapter<LiveSytaToInviteeAnchorActionType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveSytaToInviteeAnchorActionType.class);
    public final int value;

    private LiveSytaToInviteeAnchorActionType(int value) {
        this.value = value;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Any number outside 0 to 4, negatives included, returns null instead of throwing, so callers
     * must check the result; fromValue(4) gives OUT_TIME, and fromValue(5) gives null.
     */
    public static LiveSytaToInviteeAnchorActionType fromValue(int value) {
        if (value == 0) {
            return LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;
        }
        if (value == 1) {
            return LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE;
        }
        if (value == 2) {
            return LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY;
        }
        if (value == 3) {
            return LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_BUSY;
        }
        if (value != 4) {
            return null;
        }
        return LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_OUT_TIME;
    }
}
