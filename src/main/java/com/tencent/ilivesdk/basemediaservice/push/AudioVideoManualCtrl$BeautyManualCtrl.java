/*
 * Micro-protobuf message with two uint32 fields, beauty as field 1 and clear as field 2, both
 * defaulting to 0.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import com.tencent.mobileqq.pb.MessageMicro;
import com.tencent.mobileqq.pb.PBField;
import com.tencent.mobileqq.pb.PBUInt32Field;

public final class AudioVideoManualCtrl$BeautyManualCtrl extends MessageMicro<AudioVideoManualCtrl$BeautyManualCtrl> {
    public static final MessageMicro.FieldMap __fieldMap__;
    public static final int UINT32_BEAUTY_FIELD_NUMBER = 1;
    public static final int UINT32_CLEAR_FIELD_NUMBER = 2;
    public final PBUInt32Field uint32_beauty = PBField.initUInt32(0);
    public final PBUInt32Field uint32_clear = PBField.initUInt32(0);

    static {
        String[] fieldNames = {"uint32_beauty", "uint32_clear"};
        // These are wire tags, not field numbers: each is the field number shifted left three bits
        // with varint wire type 0, so 1 gives 8 and 2 gives 16. Their order must match fieldNames.
        int[] fieldNumbers = {8, 16};
        Object[] objDefaults = new Object[2];
        objDefaults[1] = objDefaults[0] = 0;
        __fieldMap__ = MessageMicro.initFieldMap(fieldNumbers, fieldNames, objDefaults, AudioVideoManualCtrl$BeautyManualCtrl.class);
    }
}
