/*
 * Protobuf nano message holding a single uint32 result as field 1, written and counted even when
 * zero. clear() resets it and marks the cached size stale.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SupervisionRsp extends MessageNano {
    public static volatile SupervisionRsp[] _emptyArray;
    public int result;

    /**
     * Double-checked lazy creation of a shared zero-length array; the volatile field makes the
     * finished array visible to other threads.
     */
    public static SupervisionRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SupervisionRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SupervisionRsp() {
        clear();
    }

    public SupervisionRsp clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // A zero result still costs 2 bytes, one tag byte and one varint byte, while a result of
        // 300 costs 3.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // With no zero check, field 1 is always present in the output.
        output.writeUInt32(1, this.result);
        super.writeTo(output);
    }

    public static SupervisionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SupervisionRsp().mergeFrom(input);
    }

    public static SupervisionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SupervisionRsp) MessageNano.mergeFrom(new SupervisionRsp(), data);
    }

    /**
     * Only tag 8 is recognized; other fields are skipped, and reading stops at tag 0 or an
     * end-group tag.
     */
    public SupervisionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.result = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
