/*
 * Maps follow states to the wire integers 0 to 3 and exposes ADAPTER, which FollowInfo uses to
 * read and write its status field.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FollowStatus implements WireEnum {
    FOLLOW_STATUS_UNSPECIFIED(0),
    FOLLOW_STATUS_UN_FOLLOW(1),
    FOLLOW_STATUS_FOLLOWED(2),
    FOLLOW_STATUS_FOLLOW_EACH(3);

    public static final ProtoAdapter<FollowStatus> ADAPTER = ProtoAdapter.newEnumAdapter(FollowStatus.class);
    public final int value;

    private FollowStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3; FollowInfo's decoder keeps such a number as a
     * raw unknown varint instead of failing.
     */
    public static FollowStatus fromValue(int value) {
        switch(value) {
            case 0:
                return FOLLOW_STATUS_UNSPECIFIED;
            case 1:
                return FOLLOW_STATUS_UN_FOLLOW;
            case 2:
                return FOLLOW_STATUS_FOLLOWED;
            case 3:
                return FOLLOW_STATUS_FOLLOW_EACH;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
