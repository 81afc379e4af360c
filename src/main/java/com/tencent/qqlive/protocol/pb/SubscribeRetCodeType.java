/*
 * Enumerates the result codes of a subscribe operation: 0 for success and 1 for exceeding the
 * subscription limit. Wire writes the number in value to the wire, and fromValue maps a number
 * back to its constant, or to null for any other number.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SubscribeRetCodeType implements WireEnum {
    /**
     * 订阅操作成功
     */
    SUBSCRIBE_RET_CODE_TYPE_SUCCESS(0),

    /**
     * 订阅数量超过上限
     */
    SUBSCRIBE_RET_CODE_TYPE_OVER_LIMIT(1);

    /**
     * Enum adapter used by SubscribeResponse for field 1.
     */
    public static final ProtoAdapter<SubscribeRetCodeType> ADAPTER = ProtoAdapter.newEnumAdapter(SubscribeRetCodeType.class);

    public final int value;

    SubscribeRetCodeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Only 0 and 1 map to a constant. Every other number returns null.
     */
    public static SubscribeRetCodeType fromValue(int value) {
        switch (value) {
            case 0: return SUBSCRIBE_RET_CODE_TYPE_SUCCESS;
            case 1: return SUBSCRIBE_RET_CODE_TYPE_OVER_LIMIT;
            default: return null;
        }
    }
}
