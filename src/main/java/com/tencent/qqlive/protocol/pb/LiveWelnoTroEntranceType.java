/*
 * Lists four entrance type codes, numbered 0 to 3. fromValue maps a wire number back to its
 * constant, and getValue returns the number for encoding.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveWelnoTroEntranceType implements WireEnum {
    LIVE_ANCHOR_ENTRY_TYPE_UNKNOWN(0),

    LIVE_ANCHOR_ENTRY_TYPE_NULL(1),

    LIVE_ANCHOR_ENTRY_TYPE_NORMAL(2),

    LIVE_ANCHOR_ENTRY_TYPE_ACTIVITY(3);

    /**
     * Enum adapter that Wire builds from this class.
     */
    public static final ProtoAdapter<LiveWelnoTroEntranceType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveWelnoTroEntranceType.class);

    public final int value;

    LiveWelnoTroEntranceType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3 instead of throwing.
     */
    public static LiveWelnoTroEntranceType fromValue(int value) {
        switch (value) {
            case 0: return LIVE_ANCHOR_ENTRY_TYPE_UNKNOWN;
            case 1: return LIVE_ANCHOR_ENTRY_TYPE_NULL;
            case 2: return LIVE_ANCHOR_ENTRY_TYPE_NORMAL;
            case 3: return LIVE_ANCHOR_ENTRY_TYPE_ACTIVITY;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
