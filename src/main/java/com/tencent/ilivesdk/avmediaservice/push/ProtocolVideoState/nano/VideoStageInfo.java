package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A video that stands ready on the stage, as listed in GetRoomVideoInfoRes. No field of it is read by the app, so every field on the wire is
 * skipped when parsing and nothing is written back.
 */
public final class VideoStageInfo extends MessageNano {
    public static volatile VideoStageInfo[] _emptyArray;

    public static VideoStageInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new VideoStageInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public VideoStageInfo() {
        clear();
    }

    public VideoStageInfo clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public VideoStageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static VideoStageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (VideoStageInfo) MessageNano.mergeFrom(new VideoStageInfo(), data);
    }

    public static VideoStageInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new VideoStageInfo().mergeFrom(input);
    }
}
