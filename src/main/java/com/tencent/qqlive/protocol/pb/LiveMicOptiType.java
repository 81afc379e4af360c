/*
 * Maps codes 0 and 1 to two enum constants that Wire encodes and decodes through ADAPTER, with
 * getValue returning the code for writing.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveMicOptiType implements WireEnum {
    LIVE_MIC_OPTI_TYPE_DEFAULT(0),
    LIVE_MIC_OPTI_TYPE_THRESHOLD(1);

    public static final ProtoAdapter<LiveMicOptiType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveMicOptiType.class);
    public final int value;

    private LiveMicOptiType(int value2) {
        this.value = value2;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns the constant for 0 or 1 and null for any other number, such as 2, so callers must
     * check the result.
     */
    public static LiveMicOptiType fromValue(int value2) {
        if (value2 == 0) {
            return LIVE_MIC_OPTI_TYPE_DEFAULT;
        }
        if (value2 != 1) {
            return null;
        }
        return LIVE_MIC_OPTI_TYPE_THRESHOLD;
    }
}
