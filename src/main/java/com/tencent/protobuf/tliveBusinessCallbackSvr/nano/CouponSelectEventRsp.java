/*
 * Encodes and decodes a reply made of an int32 code (field 1) and a string message (field 2) in
 * protobuf wire format. Fields at 0 or "" are left out. The size pass and the write pass apply
 * identical tests, so the cached length equals the written length.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CouponSelectEventRsp extends MessageNano {
    /**
     * Lazily created zero-length array. It is volatile so that the double-checked locking in
     * emptyArray hands other threads a fully built array.
     */
    public static volatile CouponSelectEventRsp[] _emptyArray;
    public int errCode;
    public String errMsg;

    public static CouponSelectEventRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CouponSelectEventRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public CouponSelectEventRsp() {
        clear();
    }

    /**
     * cachedSize -1 marks the serialized size as unknown, forcing recomputation after a reset.
     * errMsg becomes "" so that later equals calls do not throw.
     */
    public CouponSelectEventRsp clear() {
        this.errCode = 0;
        this.errMsg = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int errCode = this.errCode;
        // A code of 0 is never written, so on the wire it cannot be told apart from an absent
        // code. Negative codes cost 10 varint bytes.
        if (errCode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, errCode);
        }
        // Example: errCode 0 with errMsg "" gives a size of 0 and an empty byte array; errCode 1
        // alone gives 2 bytes.
        return !this.errMsg.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.errMsg) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int errCode = this.errCode;
        if (errCode != 0) {
            codedOutputByteBufferNano.writeInt32(1, errCode);
        }
        if (!this.errMsg.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.errMsg);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CouponSelectEventRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag of 0 means the input is exhausted; parsing stops and returns the partly or
            // fully filled message.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 varint and tag 18 is field 2 length-delimited. A later occurrence
            // of either overwrites the earlier value.
            if (readTag == 8) {
                this.errCode = codedInputByteBufferNano.readInt32();
            } else if (readTag == 18) {
                this.errMsg = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static CouponSelectEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CouponSelectEventRsp) MessageNano.mergeFrom(new CouponSelectEventRsp(), data);
    }

    public static CouponSelectEventRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new CouponSelectEventRsp().mergeFrom(codedInputByteBufferNano);
    }
}
