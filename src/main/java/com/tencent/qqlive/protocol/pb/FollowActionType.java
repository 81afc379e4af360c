/*
 * Maps follow action kinds to the wire integers 0 to 2, so protobuf messages can carry them as
 * enum values through ADAPTER.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FollowActionType implements WireEnum {
    FOLLOW_ACTION_TYPE_UNSPECIFIED(0),
    FOLLOW_ACTION_TYPE_FOLLOW(1),
    FOLLOW_ACTION_TYPE_UN_FOLLOW(2);

    public static final ProtoAdapter<FollowActionType> ADAPTER = ProtoAdapter.newEnumAdapter(FollowActionType.class);
    public final int value;

    private FollowActionType(int value) {
        this.value = value;
    }

    /**
     * Inverse of value: any number other than 0, 1 or 2 yields null, which is how an unmapped wire
     * number is signalled to callers and to the enum adapter.
     */
    public static FollowActionType fromValue(int value) {
        switch(value) {
            case 0:
                return FOLLOW_ACTION_TYPE_UNSPECIFIED;
            case 1:
                return FOLLOW_ACTION_TYPE_FOLLOW;
            case 2:
                return FOLLOW_ACTION_TYPE_UN_FOLLOW;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
