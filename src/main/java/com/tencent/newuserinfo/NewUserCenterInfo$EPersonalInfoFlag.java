/*
 * Defines a protobuf-lite enum of thirteen flags, each a distinct single bit from 1 (bit 0) to
 * 4096 (bit 12). forNumber turns a wire number back into a constant and backs both the deprecated
 * valueOf and the range verifier, while getNumber gives the reverse mapping.
 */
package com.tencent.newuserinfo;

import com.google.protobuf.Internal;


public enum NewUserCenterInfo$EPersonalInfoFlag implements Internal.EnumLite {
    E_BASIC_INFO(1),
    E_FAN_GROUP_INFO(2),
    E_JOINED_FAN_GROUP(4),
    E_FOLLOW_RELATION(8),
    E_NOBILITY_MEDAL(16),
    E_ACTIVITY_MEDAL(32),
    E_GIFT_CHARM(64),
    E_TREASURE(128),
    E_ATTCHMENT_SERVICE(256),
    E_USER_LEVEL(512),
    E_NOBEL_LEVEL(1024),
    E_DETAIL_INFO(2048),
    E_VERIFY_INFO(4096);
    
    /**
     * These compile-time constants repeat each constant's number, so they can serve as switch case
     * labels or be ORed into an int mask without touching the enum objects.
     */
    public static final int E_ACTIVITY_MEDAL_VALUE = 32;
    public static final int E_ATTCHMENT_SERVICE_VALUE = 256;
    public static final int E_BASIC_INFO_VALUE = 1;
    public static final int E_DETAIL_INFO_VALUE = 2048;
    public static final int E_FAN_GROUP_INFO_VALUE = 2;
    public static final int E_FOLLOW_RELATION_VALUE = 8;
    public static final int E_GIFT_CHARM_VALUE = 64;
    public static final int E_JOINED_FAN_GROUP_VALUE = 4;
    public static final int E_NOBEL_LEVEL_VALUE = 1024;
    public static final int E_NOBILITY_MEDAL_VALUE = 16;
    public static final int E_TREASURE_VALUE = 128;
    public static final int E_USER_LEVEL_VALUE = 512;
    public static final int E_VERIFY_INFO_VALUE = 4096;
    /**
     * Public lookup table handed out by internalGetValueMap; its class is defined outside this
     * enum.
     */
    public static final Internal.EnumLiteMap<NewUserCenterInfo$EPersonalInfoFlag> internalValueMap = new PersonalInfoFlagValueMap();
    public final int value;

    /**
     * Verifier that protobuf code can use to decide whether a raw int is a known value of this
     * enum.
     */
    private static final class EnumRangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new EnumRangeVerifier();

        public EnumRangeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Only exact single-flag numbers pass; a combined mask such as 3 (1|2), zero and
            // negatives all give false.
            return NewUserCenterInfo$EPersonalInfoFlag.forNumber(number) != null;
        }
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static NewUserCenterInfo$EPersonalInfoFlag valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Matches exactly one number per constant with no bit masking, so 6 returns null rather than
     * E_FAN_GROUP_INFO or E_JOINED_FAN_GROUP.
     */
    public static NewUserCenterInfo$EPersonalInfoFlag forNumber(int value) {
        switch (value) {
            case 1:
                return E_BASIC_INFO;
            case 2:
                return E_FAN_GROUP_INFO;
            case 4:
                return E_JOINED_FAN_GROUP;
            case 8:
                return E_FOLLOW_RELATION;
            case 16:
                return E_NOBILITY_MEDAL;
            case 32:
                return E_ACTIVITY_MEDAL;
            case 64:
                return E_GIFT_CHARM;
            case 128:
                return E_TREASURE;
            case 256:
                return E_ATTCHMENT_SERVICE;
            case 512:
                return E_USER_LEVEL;
            case 1024:
                return E_NOBEL_LEVEL;
            case 2048:
                return E_DETAIL_INFO;
            case 4096:
                return E_VERIFY_INFO;
            // Null, not an exception, signals an unknown number, so callers must check for it.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NewUserCenterInfo$EPersonalInfoFlag> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumRangeVerifier.VERIFIER;
    }

    /**
     * Each constant keeps its wire number here, and getNumber returns it unchanged.
     */
    private NewUserCenterInfo$EPersonalInfoFlag(int value) {
        this.value = value;
    }
}
