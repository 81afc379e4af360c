/*
 * Protocol buffer nano message holding a single uint32 code in field 1. A code of 0 is the
 * default, so writeTo and computeSerializedSize emit nothing for it, and a parsed message without
 * field 1 also reads back as 0. mergeFrom reads tag 8, which is field 1 as a varint, and skips any
 * other field.
 */
package com.tencent.superuser.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class iLiveLivePunishRsp extends MessageNano {
    /**
     * Lazily created zero-length array shared by all callers. The volatile field and the locked
     * second check give double-checked initialization.
     */
    public static volatile iLiveLivePunishRsp[] _emptyArray;
    public int code;

    public static iLiveLivePunishRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new iLiveLivePunishRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static iLiveLivePunishRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (iLiveLivePunishRsp) MessageNano.mergeFrom(new iLiveLivePunishRsp(), data);
    }

    public static iLiveLivePunishRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new iLiveLivePunishRsp().mergeFrom(input);
    }

    public iLiveLivePunishRsp() {
        this.clear();
    }

    public iLiveLivePunishRsp clear() {
        this.code = 0;
        // -1 marks the cached serialized size as stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.code);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.code != 0) {
            codedOutputByteBufferNano.writeUInt32(1, this.code);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public iLiveLivePunishRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            if (tag == 0) {
                return this;
            }
            // The loop ends at tag 0, the end of input, or when parseUnknownField meets an
            // end-group tag and returns false.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            } else {
                // Java int has no unsigned form, so a value above Integer.MAX_VALUE arrives as a
                // negative int.
                this.code = codedInputByteBufferNano.readUInt32();
            }
        }
    }
}
