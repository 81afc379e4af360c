/*
 * Micro-protobuf message grouping the beauty, bitrate and cut sub-messages as fields 1, 2 and 3.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import com.tencent.mobileqq.pb.MessageMicro;

public final class AudioVideoManualCtrl$ManualCtrl extends MessageMicro<AudioVideoManualCtrl$ManualCtrl> {
    public static final int BEAUTY_FIELD_NUMBER = 1;
    public static final int BITRATE_FIELD_NUMBER = 2;
    /**
     * Tags 10, 18 and 26 are fields 1 to 3 with wire type 2, length-delimited, as nested messages
     * are encoded. The defaults are null because the fields are messages, not scalars.
     */
    public static final MessageMicro.FieldMap __fieldMap__ = MessageMicro.initFieldMap(new int[]{10, 18, 26}, new String[]{"beauty", "bitrate", "cut"}, new Object[]{null, null, null}, AudioVideoManualCtrl$ManualCtrl.class);
    public static final int CUT_FIELD_NUMBER = 3;
    public AudioVideoManualCtrl$BeautyManualCtrl beauty = new AudioVideoManualCtrl$BeautyManualCtrl();
    public AudioVideoManualCtrl$BitrateManualCtrl bitrate = new AudioVideoManualCtrl$BitrateManualCtrl();
    public AudioVideoManualCtrl$CutManualCtrl cut = new AudioVideoManualCtrl$CutManualCtrl();
}
