/*
 * Maps wire numbers of a protobuf enum to constants and back. forNumber turns 0 and 1 into the two
 * known constants and yields null for any other number. The verifier built on it reports a number
 * as in range only when forNumber finds a constant. UNRECOGNIZED stands for values outside that
 * set.
 */
package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.Internal;

import app.norneria.timeshift.enums.MsgEventTypeMap;

public enum RoomMsg$MsgEventType implements Internal.EnumLite {
    BeginEvent(0),
    HistoryBarrageEvent(1),
    UNRECOGNIZED(-1);
    
    public static final int BeginEvent_VALUE = 0;
    public static final int HistoryBarrageEvent_VALUE = 1;
    public static final Internal.EnumLiteMap<RoomMsg$MsgEventType> internalValueMap = new MsgEventTypeMap();
    public final int value;

    RoomMsg$MsgEventType(int i) {
        this.value = i;
    }

    @Deprecated
    public static RoomMsg$MsgEventType valueOf(int i) {
        return forNumber(i);
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MsgEventTypeVerifier.verifier;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no usable number, so callers must check for it before asking for one.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static RoomMsg$MsgEventType forNumber(int i) {
        if (i == 0) {
            return BeginEvent;
        }
        // Any number but 0 or 1 falls through to null, so forNumber(-1) returns null, not
        // UNRECOGNIZED.
        if (i != 1) {
            return null;
        }
        return HistoryBarrageEvent;
    }

    public static Internal.EnumLiteMap<RoomMsg$MsgEventType> internalGetValueMap() {
        return internalValueMap;
    }

    private static final class MsgEventTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new MsgEventTypeVerifier();

        public MsgEventTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // For example, isInRange(1) is true and isInRange(2) is false.
            return RoomMsg$MsgEventType.forNumber(i) != null;
        }
    }
}
