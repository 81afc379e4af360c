package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Holder of the VideoInfo message: one video of a room, listed for removal in VideoInfoClearUp.
 */
public interface VideoPlayInfo {

    /**
     * No field of it is read by the app, so every field on the wire is skipped when parsing and
     * nothing is written back.
     */
    final class VideoInfo extends MessageNano {
        public static volatile VideoInfo[] _emptyArray;

        public static VideoInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VideoInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VideoInfo() {
            clear();
        }

        public VideoInfo clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public VideoInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (VideoInfo) MessageNano.mergeFrom(new VideoInfo(), data);
        }
    }
}
