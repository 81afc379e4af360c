/*
 * Maps the wire numbers 0 to 3 to four enum constants, read and written through ADAPTER.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SytaToType implements WireEnum {
    LINK_TYPE_DEFAULT(0),
    LINK_TYPE_VIDEO(1),
    LINK_TYPE_PK(2),
    LINK_TYPE_AUDIO(3);

    public static final ProtoAdapter<SytaToType> ADAPTER = ProtoAdapter.newEnumAdapter(SytaToType.class);
    public final int value;

    private SytaToType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0 to 3, for example 4, yields null rather than an exception, so
     * callers must check the result.
     */
    public static SytaToType fromValue(int value) {
        switch (value) {
            case 0:
                return LINK_TYPE_DEFAULT;
            case 1:
                return LINK_TYPE_VIDEO;
            case 2:
                return LINK_TYPE_PK;
            case 3:
                return LINK_TYPE_AUDIO;
            default:
                return null;
        }
    }
}
