/*
 * Maps the single command constant to its wire number 6002 and back; forNumber is the one lookup,
 * and both the deprecated valueOf and the verifier's range check go through it, so any other
 * number gives null or false.
 */
package com.tencent.newuserinfo;

import com.google.protobuf.Internal;


public enum NewUserCenterInfo$BIG_CMD implements Internal.EnumLite {
    CMD_PERSONAL_INFO(6002);
    
    public static final int CMD_PERSONAL_INFO_VALUE = 6002;
    public static final Internal.EnumLiteMap<NewUserCenterInfo$BIG_CMD> internalValueMap = new EnumLiteMapImpl();
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static NewUserCenterInfo$BIG_CMD valueOf(int value) {
        return forNumber(value);
    }

    /**
     * For example, 6002 returns CMD_PERSONAL_INFO, while 6003 or 0 reaches default and returns
     * null, so callers must handle null.
     */
    public static NewUserCenterInfo$BIG_CMD forNumber(int value) {
        switch (value) {
            case 6002:
                return CMD_PERSONAL_INFO;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NewUserCenterInfo$BIG_CMD> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return InternalValueVerifier.INSTANCE;
    }

    private NewUserCenterInfo$BIG_CMD(int value) {
        this.value = value;
    }

    /** Accepts only numbers that map to a known constant. */
    private static final class InternalValueVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new InternalValueVerifier();

        public InternalValueVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // A null from forNumber means the number is outside the known set.
            return NewUserCenterInfo$BIG_CMD.forNumber(number) != null;
        }
    }
}
