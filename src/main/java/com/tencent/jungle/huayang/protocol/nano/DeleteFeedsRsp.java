/*
 * Protocol buffer nano response carrying one signed int32 result as field 1, omitted from the
 * encoding while zero. computeSerializedSize checks the same condition as writeTo, and mergeFrom
 * reads tag 8 (field 1, varint) into result while skipping anything else.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteFeedsRsp extends MessageNano {
    /**
     * Zero-length array shared by all callers of emptyArray, built once under
     * InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile DeleteFeedsRsp[] _emptyArray;
    public int result;

    public static DeleteFeedsRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteFeedsRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeleteFeedsRsp() {
        clear();
    }

    public DeleteFeedsRsp clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != 0) {
            // As int32, a negative result is sign-extended and costs 10 varint bytes plus the tag
            // byte; result 1 costs 2 bytes in total.
            output.writeInt32(1, this.result);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        return size;
    }

    public DeleteFeedsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.result = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * The byte-array form parses into a fresh instance, so fields missing from data keep the zero
     * default set by clear in the constructor.
     */
    public static DeleteFeedsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeleteFeedsRsp) MessageNano.mergeFrom(new DeleteFeedsRsp(), data);
    }

    public static DeleteFeedsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteFeedsRsp().mergeFrom(input);
    }
}
