/*
 * Maps the exit-type wire numbers 0, 1 and 2 to enum constants; fromValue looks a number up and
 * getValue gives it back for encoding.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveExitSytaToType implements WireEnum {
    LIVE_LINK_MIC_UNKNOWN(0),

    LIVE_LINK_MIC_EXIT(1),

    LIVE_LINK_MIC_INVITATION_CANCEL(2);

    public static final ProtoAdapter<LiveExitSytaToType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveExitSytaToType.class);

    public final int value;

    LiveExitSytaToType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static LiveExitSytaToType fromValue(int value) {
        // Any other number, for example 3 or -1, returns null, so callers must check the result.
        switch (value) {
            case 0:
                return LIVE_LINK_MIC_UNKNOWN;
            case 1:
                return LIVE_LINK_MIC_EXIT;
            case 2:
                return LIVE_LINK_MIC_INVITATION_CANCEL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
