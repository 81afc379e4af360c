/*
 * An enum of three shield modes numbered 0, 1 and 2. ADAPTER maps them to and from varints, and
 * fromValue does the same lookup by hand.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveSytaToShieldType implements WireEnum {
    LIVE_LINK_MIC_SHIELD_PARTIAL(0),
    LIVE_LINK_MIC_SHIELD_ALL(1),
    LIVE_LINK_MIC_SHIELD_NO_AUTH(2);
    
    public static final ProtoAdapter<LiveSytaToShieldType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveSytaToShieldType.class);
    public final int value;

    private LiveSytaToShieldType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2, such as 3 or -1.
     */
    public static LiveSytaToShieldType fromValue(int i) {
        if (i == 0) {
            return LIVE_LINK_MIC_SHIELD_PARTIAL;
        }
        if (i == 1) {
            return LIVE_LINK_MIC_SHIELD_ALL;
        }
        if (i != 2) {
            return null;
        }
        return LIVE_LINK_MIC_SHIELD_NO_AUTH;
    }
}
