/*
 * Enumerates six shield kinds numbered 0 through 5, each keeping its wire number in value.
 * ADAPTER, built from this class, converts between these constants and protobuf enum fields.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveMicShieldType implements WireEnum {
    LIVE_MIC_SHIELD_TYPE_DEFAULT(0),
    LIVE_MIC_SHIELD_TYPE_USER(1),
    LIVE_MIC_SHIELD_TYPE_ALL(2),
    LIVE_MIC_SHIELD_TYPE_ALL_AND_USER(3),
    LIVE_MIC_SHIELD_TYPE_NO_AUTH(4),
    LIVE_MIC_SHIELD_TYPE_NO_AUTH_AND_USER(5);
    
    public static final ProtoAdapter<LiveMicShieldType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveMicShieldType.class);
    public final int value;

    private LiveMicShieldType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Tests 0 to 4 in turn and falls through to 5. Any other number, for example 6 or a negative,
     * returns null rather than throwing.
     */
    public static LiveMicShieldType fromValue(int i) {
        if (i == 0) {
            return LIVE_MIC_SHIELD_TYPE_DEFAULT;
        }
        if (i == 1) {
            return LIVE_MIC_SHIELD_TYPE_USER;
        }
        if (i == 2) {
            return LIVE_MIC_SHIELD_TYPE_ALL;
        }
        if (i == 3) {
            return LIVE_MIC_SHIELD_TYPE_ALL_AND_USER;
        }
        if (i == 4) {
            return LIVE_MIC_SHIELD_TYPE_NO_AUTH;
        }
        if (i != 5) {
            return null;
        }
        return LIVE_MIC_SHIELD_TYPE_NO_AUTH_AND_USER;
    }
}
