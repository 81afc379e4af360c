/*
 * Wraps one signed 32-bit result (field 1) as a protobuf nano message, left out of the output when
 * zero. mergeFrom reads it back from tag 8 and skips any other field until the input ends, so an
 * absent result reads as 0.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetDevInfoRsp extends MessageNano {
    /**
     * Shared zero-length array, created on the first emptyArray call under the library's lazy-init
     * lock.
     */
    public static volatile SetDevInfoRsp[] _emptyArray;
    public int result;

    public static SetDevInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetDevInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SetDevInfoRsp() {
        clear();
    }

    public SetDevInfoRsp clear() {
        this.result = 0;
        // -1 marks the cached size as stale so it is recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int result = this.result;
        // int32 encodes negatives as sign-extended 64-bit varints: result = -1 adds 1 tag byte and
        // 10 varint bytes, 11 in total, while result = 1 adds just 2.
        return result != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, result) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int result = this.result;
        if (result != 0) {
            output.writeInt32(1, result);
        }
        super.writeTo(output);
    }

    public SetDevInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // The value is stored as read, with no range check, and a later field 1 replaces
                // an earlier one.
                this.result = input.readInt32();
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance. Malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static SetDevInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetDevInfoRsp) MessageNano.mergeFrom(new SetDevInfoRsp(), data);
    }

    public static SetDevInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetDevInfoRsp().mergeFrom(input);
    }
}
