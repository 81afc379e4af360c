/*
 * Maps the wire numbers of a data-item type to enum constants and back. forNumber resolves 0, 1
 * and 2 to the three named constants and returns null otherwise, and the range verifier relies on
 * that null. UNRECOGNIZED holds -1 but refuses to report a number.
 */
package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.Internal;

import app.norneria.timeshift.enums.BusinessDataItemTypeMap;

public enum RoomMsg$BusinessDataItemType implements Internal.EnumLite {
    BusinessDataType_init(0),
    GiftMsgPriority(1),
    CMD0xC8Priority(2),
    UNRECOGNIZED(-1);
    
    public static final int BusinessDataType_init_VALUE = 0;
    public static final int CMD0xC8Priority_VALUE = 2;
    public static final int GiftMsgPriority_VALUE = 1;
    public static final Internal.EnumLiteMap<RoomMsg$BusinessDataItemType> internalValueMap = new BusinessDataItemTypeMap();
    public final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own, so asking for one throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static RoomMsg$BusinessDataItemType valueOf(int value2) {
        return forNumber(value2);
    }

    public static RoomMsg$BusinessDataItemType forNumber(int value2) {
        if (value2 == 0) {
            return BusinessDataType_init;
        }
        if (value2 == 1) {
            return GiftMsgPriority;
        }
        // Every number besides 0, 1 and 2, including -1, yields null rather than UNRECOGNIZED, so
        // callers must handle null.
        if (value2 != 2) {
            return null;
        }
        return CMD0xC8Priority;
    }

    public static Internal.EnumLiteMap<RoomMsg$BusinessDataItemType> internalGetValueMap() {
        return internalValueMap;
    }

    private static final class EnumRangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new EnumRangeVerifier();

        public EnumRangeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant, so 2 passes and 3
            // fails.
            return RoomMsg$BusinessDataItemType.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumRangeVerifier.instance;
    }

    private RoomMsg$BusinessDataItemType(int value2) {
        this.value = value2;
    }
}
