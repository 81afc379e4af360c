/*
 * Enumerates three request kinds with the fixed wire numbers 0, 1 and 2, each keeping its number
 * in value. ADAPTER, built from this class, reads and writes these constants in protobuf messages.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveMicShieldRequestType implements WireEnum {
    LIVE_MIC_SHIELD_REQUEST_TYPE_DEFAULT(0),
    LIVE_MIC_SHIELD_REQUEST_TYPE_ADD(1),
    LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL(2);
    
    public static final ProtoAdapter<LiveMicShieldRequestType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveMicShieldRequestType.class);
    public final int value;

    private LiveMicShieldRequestType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant by explicit comparison. Any number other than 0, 1
     * or 2, such as 3 or -1, yields null, so callers must check the result.
     */
    public static LiveMicShieldRequestType fromValue(int i) {
        if (i == 0) {
            return LIVE_MIC_SHIELD_REQUEST_TYPE_DEFAULT;
        }
        if (i == 1) {
            return LIVE_MIC_SHIELD_REQUEST_TYPE_ADD;
        }
        if (i != 2) {
            return null;
        }
        return LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL;
    }
}
