/*
 * Maps the four list-type codes 0 to 3 to enum constants that Wire can encode and decode through
 * ADAPTER, and getValue hands the same code back for writing.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveMicAnchorListType implements WireEnum {
    LIVE_MIC_ANCHOR_LIST_TYPE_DEFAULT(0),
    LIVE_MIC_ANCHOR_LIST_TYPE_SHOW(1),
    LIVE_MIC_ANCHOR_LIST_TYPE_RECENT(2),
    LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD(3);

    public static final ProtoAdapter<LiveMicAnchorListType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveMicAnchorListType.class);
    public final int value;

    private LiveMicAnchorListType(int value2) {
        this.value = value2;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Checks each known code in turn. Any number outside 0 to 3, such as 4 or -1, yields null
     * rather than an exception, so callers must handle a missing constant.
     */
    public static LiveMicAnchorListType fromValue(int value2) {
        if (value2 == 0) {
            return LIVE_MIC_ANCHOR_LIST_TYPE_DEFAULT;
        }
        if (value2 == 1) {
            return LIVE_MIC_ANCHOR_LIST_TYPE_SHOW;
        }
        if (value2 == 2) {
            return LIVE_MIC_ANCHOR_LIST_TYPE_RECENT;
        }
        if (value2 != 3) {
            return null;
        }
        return LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD;
    }
}
