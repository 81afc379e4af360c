/*
 * Creator certification states, each tied to a fixed wire number from 0 to 5. ADAPTER converts
 * between the constants and those numbers.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 创作者认证状态
 */
public enum CreatorStatus implements WireEnum {
    /**
     * 未知:默认填0
     */
    CREATOR_STATUS_UNSPECIFIED(0),

    /**
     * 用户未申请过创作者
     */
    CREATOR_STATUS_UN_APPLY(1),

    /**
     * 申请创作者状态:通过
     */
    CREATOR_STATUS_PASSED(2),

    /**
     * 申请创作者状态：拒绝
     */
    CREATOR_STATUS_DENIED(3),

    /**
     * 申请创作者状态：审核中
     */
    CREATOR_STATUS_PENDING(4),

    /**
     * 创作者已初始化
     */
    CREATOR_STATUS_INITIALIZED(5);

    public static final ProtoAdapter<CreatorStatus> ADAPTER = ProtoAdapter.newEnumAdapter(CreatorStatus.class);

    public final int value;

    CreatorStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CreatorStatus fromValue(int value) {
        // Any number outside 0 to 5 maps to null, e.g. fromValue(9) is null, which the enum
        // adapter reports as an undefined constant.
        switch (value) {
            case 0: return CREATOR_STATUS_UNSPECIFIED;
            case 1: return CREATOR_STATUS_UN_APPLY;
            case 2: return CREATOR_STATUS_PASSED;
            case 3: return CREATOR_STATUS_DENIED;
            case 4: return CREATOR_STATUS_PENDING;
            case 5: return CREATOR_STATUS_INITIALIZED;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        // The number that encoding writes for this constant, e.g. 2 for CREATOR_STATUS_PASSED.
        return value;
    }
}
