/*
 * Maps the wire numbers 0, 1 and 2 to enum constants, and ADAPTER reads and writes them as
 * protobuf enum values through getValue().
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveGetSytaToAnchorListType implements WireEnum {
    LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_UNKNOWN(0),

    LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_FIRST_PAGE(1),

    LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_NEXT_PAGE(2);

    public static final ProtoAdapter<LiveGetSytaToAnchorListType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveGetSytaToAnchorListType.class);

    public final int value;

    LiveGetSytaToAnchorListType(int value) {
        this.value = value;
    }

    /**
     * Any other number, such as 3, returns null rather than throwing, so callers must check the
     * result.
     */
    public static LiveGetSytaToAnchorListType fromValue(int value) {
        switch (value) {
            case 0: return LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_UNKNOWN;
            case 1: return LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_FIRST_PAGE;
            case 2: return LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_NEXT_PAGE;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
