/*
 * Holds a two-field reply, an int32 code in field 1 and a string message in field 2, and converts
 * it to and from protobuf wire bytes through the nano runtime. computeSerializedSize and writeTo
 * must skip and emit exactly the same fields, so that the size the runtime caches matches the
 * bytes written. mergeFrom reads tags until the input ends.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CouponConsumeEventRsp extends MessageNano {
    /**
     * Shared zero-length array, made on the first call to emptyArray. The field is volatile so
     * that the double-checked lock in that method publishes the array fully to other threads.
     */
    public static volatile CouponConsumeEventRsp[] _emptyArray;
    public int errCode;
    public String errMsg;

    public static CouponConsumeEventRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CouponConsumeEventRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public CouponConsumeEventRsp() {
        clear();
    }

    /**
     * Resets both fields to their proto defaults and sets cachedSize to -1, so the next size query
     * recomputes the length instead of reusing a stale one. Returns this for chaining.
     */
    public CouponConsumeEventRsp clear() {
        this.errCode = 0;
        this.errMsg = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int errCode = this.errCode;
        // Zero is the default and is not written, so a reply with code 0 and a reply with no code
        // give identical bytes. A negative code takes 10 bytes, because int32 values are
        // sign-extended to 64 bits on the wire.
        if (errCode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, errCode);
        }
        // Example: errCode 5 with errMsg "ok" gives 2 bytes for field 1 (tag 0x08, value 5) plus 4
        // for field 2 (tag, length 2, two characters), 6 in all. errMsg must be non-null, since
        // equals is called on it.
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
    public CouponConsumeEventRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop and keeps every field
            // read so far.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited, each being the
            // field number shifted left by three plus the wire type. A repeated occurrence
            // overwrites the earlier value.
            if (readTag == 8) {
                this.errCode = codedInputByteBufferNano.readInt32();
            } else if (readTag == 18) {
                this.errMsg = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static CouponConsumeEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CouponConsumeEventRsp) MessageNano.mergeFrom(new CouponConsumeEventRsp(), data);
    }

    public static CouponConsumeEventRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new CouponConsumeEventRsp().mergeFrom(codedInputByteBufferNano);
    }
}
