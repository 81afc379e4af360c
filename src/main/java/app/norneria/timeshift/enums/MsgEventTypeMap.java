/*
 * Maps wire numbers to RoomMsg$MsgEventType values for protobuf through forNumber, which gives
 * null for undefined numbers.
 */
package app.norneria.timeshift.enums;

import com.google.protobuf.Internal;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgEventType;

public final class MsgEventTypeMap implements Internal.EnumLiteMap<RoomMsg$MsgEventType> {
    @Override
    public RoomMsg$MsgEventType findValueByNumber(int number) {
        return RoomMsg$MsgEventType.forNumber(number);
    }
}
