/*
 * Micro-protobuf message with a single uint32 bitrate value, field 1, defaulting to 0.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import com.tencent.mobileqq.pb.MessageMicro;
import com.tencent.mobileqq.pb.PBField;
import com.tencent.mobileqq.pb.PBUInt32Field;

public final class AudioVideoManualCtrl$BitrateManualCtrl extends MessageMicro<AudioVideoManualCtrl$BitrateManualCtrl> {
    /**
     * Tag 8 is field 1 shifted left three bits with varint wire type 0.
     */
    public static final MessageMicro.FieldMap __fieldMap__ = MessageMicro.initFieldMap(new int[]{8}, new String[]{"uint32_bitrate"}, new Object[]{0}, AudioVideoManualCtrl$BitrateManualCtrl.class);
    public static final int UINT32_BITRATE_FIELD_NUMBER = 1;
    public final PBUInt32Field uint32_bitrate = PBField.initUInt32(0);
}
