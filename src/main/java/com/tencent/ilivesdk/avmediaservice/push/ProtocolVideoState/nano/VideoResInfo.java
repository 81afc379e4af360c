package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One video resource entry of a room's live video info (repeated in GameCircleVideoLiveInfo and GameCircleVideoNotifyInfo). No field of it is read by the app, so every field on the wire is
 * skipped when parsing and nothing is written back.
 */
public final class VideoResInfo extends MessageNano {
    public static volatile VideoResInfo[] _emptyArray;

    public static VideoResInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new VideoResInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public VideoResInfo() {
        clear();
    }

    public VideoResInfo clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public VideoResInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    public static VideoResInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (VideoResInfo) MessageNano.mergeFrom(new VideoResInfo(), data);
    }

    public static VideoResInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new VideoResInfo().mergeFrom(input);
    }
}
