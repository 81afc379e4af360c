/*
 * Nano protobuf message with one uint32 field, sourceMask, under field 1. A value of 0 is not
 * written, so zero and absent decode the same way. emptyArray lazily creates one shared
 * zero-length array, using double-checked locking on the volatile field.
 */
package com.tencent.superuser.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Asks for the report menus of the sources set in sourceMask (a bit per report type).
 */
public final class iLiveSuperUserReq extends MessageNano {
    public static volatile iLiveSuperUserReq[] _emptyArray;
    public int sourceMask;

    public static iLiveSuperUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new iLiveSuperUserReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public iLiveSuperUserReq() {
        clear();
    }

    public iLiveSuperUserReq clear() {
        this.sourceMask = 0;
        // -1 tells MessageNano that the serialized size must be computed again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // 0 is the default and is skipped; the reader leaves 0 in place when the field is missing.
        if (this.sourceMask != 0) {
            output.writeUInt32(1, this.sourceMask);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sourceMask != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.sourceMask);
        }
        return size;
    }

    public static iLiveSuperUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new iLiveSuperUserReq(), data);
    }

    public static iLiveSuperUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new iLiveSuperUserReq().mergeFrom(input);
    }

    @Override
    public iLiveSuperUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                // 8 is field 1 with varint wire type: (1 << 3) | 0. A value above 2^31 - 1 lands
                // in the int as a negative number.
                case 8:
                    this.sourceMask = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped, not kept; false here signals an end-group tag,
                    // which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
