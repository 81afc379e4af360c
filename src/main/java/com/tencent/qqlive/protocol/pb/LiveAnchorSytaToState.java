/*
 * Maps the eight wire numbers 0 to 6 and 99 to enum constants and back. Protobuf fields of this
 * type are written as getValue() and read back through ADAPTER or fromValue.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveAnchorSytaToState implements WireEnum {
    LIVE_LINK_MIC_ANCHOR_STATE_UNKNOWN(0),
    LIVE_LINK_MIC_ANCHOR_STATE_IDLE(1),
    LIVE_LINK_MIC_ANCHOR_STATE_BUSY(2),
    LIVE_LINK_MIC_ANCHOR_STATE_PK_ING(3),
    LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE(4),
    LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING(5),
    LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT(6),
    /**
     * The number jumps from 6 to 99, so no value from 7 to 98 has a constant.
     */
    LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE_NEW(99);

    /**
     * Wire's enum adapter writes getValue() as a varint. On a number that has no constant it
     * throws EnumConstantNotFoundException, which LiveAnchorSytaToStateEntity catches while
     * decoding.
     */
    public static final ProtoAdapter<LiveAnchorSytaToState> ADAPTER = ProtoAdapter.newEnumAdapter(LiveAnchorSytaToState.class);
    public final int value;

    private LiveAnchorSytaToState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null rather than throwing for any unlisted number, for example 7 or -1, so callers
     * must check for null.
     */
    public static LiveAnchorSytaToState fromValue(int value) {
        switch (value) {
            case 0:
                return LIVE_LINK_MIC_ANCHOR_STATE_UNKNOWN;
            case 1:
                return LIVE_LINK_MIC_ANCHOR_STATE_IDLE;
            case 2:
                return LIVE_LINK_MIC_ANCHOR_STATE_BUSY;
            case 3:
                return LIVE_LINK_MIC_ANCHOR_STATE_PK_ING;
            case 4:
                return LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE;
            case 5:
                return LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING;
            case 6:
                return LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT;
            case 99:
                return LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE_NEW;
            default:
                return null;
        }
    }
}
