/*
 * Declares three micro-protobuf messages as nested classes, each pairing a static field map with
 * one public PB field object per map entry. The request and the reply make up one heartbeat
 * exchange, while MediaInfo is a separate message of eight unsigned 32-bit values.
 */
package com.tencent.ilivesdk.basemediaservice.pb;

import com.tencent.mobileqq.pb.ByteStringMicro;
import com.tencent.mobileqq.pb.MessageMicro;
import com.tencent.mobileqq.pb.PBBytesField;
import com.tencent.mobileqq.pb.PBField;
import com.tencent.mobileqq.pb.PBUInt32Field;

/**
 * The media heartbeat of a room (micro PB): the request with the room, client, live and SDK type
 * and the packed media info of the stream, and the reply with the heartbeat interval in seconds.
 */
public final class LinkMicMediaHeartBeat {

    public static final class SendHeartBeatReq extends MessageMicro<SendHeartBeatReq> {
        /**
         * The three arrays line up by position: tag, name, default. Tags 8 to 32 are fields 1 to 4
         * as varints (n << 3 | 0). Tag 42 is field 5 with wire type 2 (5 << 3 | 2), so vinfo is
         * length-delimited.
         */
        public static final MessageMicro.FieldMap __fieldMap__ = MessageMicro.initFieldMap(new int[]{8, 16, 24, 32, 42},
                new String[]{"roomid", "client_type", "live_type", "sdk_type", "vinfo"},
                new Object[]{0, 0, 0, 0, ByteStringMicro.EMPTY}, SendHeartBeatReq.class);
        public final PBUInt32Field roomid = PBField.initUInt32(0);
        public final PBUInt32Field client_type = PBField.initUInt32(0);
        public final PBUInt32Field live_type = PBField.initUInt32(0);
        public final PBUInt32Field sdk_type = PBField.initUInt32(0);
        /**
         * Starts as empty bytes, not null, so an unset vinfo still has a value to read.
         */
        public final PBBytesField vinfo = PBField.initBytes(ByteStringMicro.EMPTY);
    }

    public static final class SendHeartBeatRsp extends MessageMicro<SendHeartBeatRsp> {
        /**
         * One field, tag 8 (field 1, varint). hb_interval reads 0 when the reply leaves it out.
         */
        public static final MessageMicro.FieldMap __fieldMap__ = MessageMicro.initFieldMap(new int[]{8},
                new String[]{"hb_interval"}, new Object[]{0}, SendHeartBeatRsp.class);
        public final PBUInt32Field hb_interval = PBField.initUInt32(0);
    }

    public static final class MediaInfo extends MessageMicro<MediaInfo> {
        /**
         * Tags 8, 16 … 64 are fields 1 to 8, all varints. Each default is 0, so a field the sender
         * leaves out reads as 0.
         */
        public static final MessageMicro.FieldMap __fieldMap__ = MessageMicro.initFieldMap(new int[]{8, 16, 24, 32, 40, 48, 56, 64},
                new String[]{"audio_cap_fps", "audio_send_fps", "video_cap_fps", "video_send_fps", "interface_ip", "lost_rate",
                        "cpu_rate", "cpu_rate_device"},
                new Object[]{0, 0, 0, 0, 0, 0, 0, 0}, MediaInfo.class);
        public final PBUInt32Field audio_cap_fps = PBField.initUInt32(0);
        public final PBUInt32Field audio_send_fps = PBField.initUInt32(0);
        public final PBUInt32Field video_cap_fps = PBField.initUInt32(0);
        public final PBUInt32Field video_send_fps = PBField.initUInt32(0);
        public final PBUInt32Field interface_ip = PBField.initUInt32(0);
        public final PBUInt32Field lost_rate = PBField.initUInt32(0);
        public final PBUInt32Field cpu_rate = PBField.initUInt32(0);
        public final PBUInt32Field cpu_rate_device = PBField.initUInt32(0);
    }
}
