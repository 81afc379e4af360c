/*
 * Represents a reply with one uint32 result code in field 1. Serialization omits the code when it
 * is 0. Parsing reads tag 8 into retCode and passes every other tag to the library's unknown-field
 * skipper.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LiveTopicToCheckResp extends MessageNano {
    public static volatile LiveTopicToCheckResp[] _emptyArray;
    public int retCode;

    /**
     * Lazily creates, under InternalNano's shared lock, the zero-length array that every caller
     * reuses.
     */
    public static LiveTopicToCheckResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LiveTopicToCheckResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public LiveTopicToCheckResp() {
        clear();
    }

    public LiveTopicToCheckResp clear() {
        this.retCode = 0;
        // Resetting the cached size makes getCachedSize recompute instead of returning a size from
        // before the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retCode != 0) {
            output.writeUInt32(1, this.retCode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // retCode 127 costs 2 bytes with its tag and 128 costs 3, because varints carry 7 bits per
        // byte.
        if (this.retCode != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.retCode);
        }
        return size;
    }

    public LiveTopicToCheckResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    // A false result from the skipper ends parsing early and returns the message
                    // as filled so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.retCode = input.readUInt32();
                }
            } else {
                return this;
            }
        }
    }

    public static LiveTopicToCheckResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LiveTopicToCheckResp) MessageNano.mergeFrom(new LiveTopicToCheckResp(), data);
    }

    public static LiveTopicToCheckResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LiveTopicToCheckResp().mergeFrom(input);
    }
}
