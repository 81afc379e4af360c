/*
 * Enumerates the kind of account being subscribed to: 0 means unspecified and 1 means creator.
 * value is the number Wire writes, and fromValue turns 0 or 1 back into a constant and any other
 * number into null.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SubscribedAccountType implements WireEnum {
    /**
     * 订阅类型未指定
     */
    SUBSCRIBE_ACCOUNT_TYPE_UNSPECIFIED(0),

    /**
     * 订阅创作者
     */
    SUBSCRIBE_ACCOUNT_TYPE_CREATOR(1);

    /**
     * Enum adapter used by SubscribeRequest for field 3.
     */
    public static final ProtoAdapter<SubscribedAccountType> ADAPTER = ProtoAdapter.newEnumAdapter(SubscribedAccountType.class);

    public final int value;

    SubscribedAccountType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Numbers other than 0 and 1 give null. In that case SubscribeRequest decoding keeps the
     * number as an unknown field.
     */
    public static SubscribedAccountType fromValue(int value) {
        switch (value) {
            case 0: return SUBSCRIBE_ACCOUNT_TYPE_UNSPECIFIED;
            case 1: return SUBSCRIBE_ACCOUNT_TYPE_CREATOR;
            default: return null;
        }
    }
}
