/*
 * Two-constant protobuf enum numbered 0 and 1, with each number kept in value. fromValue returns
 * null for every other number.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveMicType implements WireEnum {
    LIVE_MIC_TYPE_NORMAL(0),
    LIVE_MIC_TYPE_MULTI(1);
    
    public static final ProtoAdapter<LiveMicType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveMicType.class);
    public final int value;

    private LiveMicType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    public static LiveMicType fromValue(int i) {
        if (i == 0) {
            return LIVE_MIC_TYPE_NORMAL;
        }
        if (i != 1) {
            return null;
        }
        return LIVE_MIC_TYPE_MULTI;
    }
}
