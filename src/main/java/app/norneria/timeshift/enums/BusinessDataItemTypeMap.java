/*
 * Lets protobuf map a wire number to RoomMsg$BusinessDataItemType through its forNumber, which
 * gives null for numbers the enum does not define.
 */
package app.norneria.timeshift.enums;

import com.google.protobuf.Internal;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$BusinessDataItemType;

public final class BusinessDataItemTypeMap
        implements Internal.EnumLiteMap<RoomMsg$BusinessDataItemType> {

    @Override
    public RoomMsg$BusinessDataItemType findValueByNumber(int number) {
        return RoomMsg$BusinessDataItemType.forNumber(number);
    }
}
