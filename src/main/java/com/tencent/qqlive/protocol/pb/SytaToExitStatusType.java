/*
 * Maps the wire numbers 0, 1 and 2 to three enum constants. Fields of this type are written as
 * getValue() through ADAPTER.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SytaToExitStatusType implements WireEnum {
    LIVE_LINK_MIC_EXIT_STATUS_UNKNOWN(0),
    LIVE_LINK_MIC_EXIT_STATUS_INITIATIVE(1),
    LIVE_LINK_MIC_EXIT_STATUS_PASSIVE(2);

    public static final ProtoAdapter<SytaToExitStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(SytaToExitStatusType.class);
    public final int value;

    private SytaToExitStatusType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 2. Wire's enum adapter turns that null into
     * EnumConstantNotFoundException while decoding.
     */
    public static SytaToExitStatusType fromValue(int value) {
        switch (value) {
            case 0:
                return LIVE_LINK_MIC_EXIT_STATUS_UNKNOWN;
            case 1:
                return LIVE_LINK_MIC_EXIT_STATUS_INITIATIVE;
            case 2:
                return LIVE_LINK_MIC_EXIT_STATUS_PASSIVE;
            default:
                return null;
        }
    }
}
