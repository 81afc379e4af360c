/*
 * Response message that pairs an int32 status with an opaque byte payload, in the protobuf nano
 * format. result is always written as field 1. sig is written as field 2 only when it holds at
 * least one byte. That test compares content through Arrays.equals rather than identity, so any
 * zero-length array is skipped, not just the shared one.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class GetTlsSigRsp extends MessageNano {
    public static volatile GetTlsSigRsp[] _emptyArray;
    public int result;
    public byte[] sig;

    public static GetTlsSigRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetTlsSigRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetTlsSigRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetTlsSigRsp) MessageNano.mergeFrom(new GetTlsSigRsp(), data);
    }

    public GetTlsSigRsp() {
        clear();
    }

    public GetTlsSigRsp clear() {
        this.result = 0;
        // The default sig is the library's shared empty array, so sig is non-null after clear()
        // and the content check below matches it.
        this.sig = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        // A 3-byte sig adds 1 tag byte, 1 length byte and 3 data bytes, giving 5 bytes. A null sig
        // would not pass this check.
        return !Arrays.equals(this.sig, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.sig) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // result is written even when it is zero, so a cleared message still serialises to two
        // bytes.
        output.writeInt32(1, this.result);
        if (!Arrays.equals(this.sig, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.sig);
        }
        super.writeTo(output);
    }

    public static GetTlsSigRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetTlsSigRsp().mergeFrom(input);
    }

    @Override
    public GetTlsSigRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    // The payload read here replaces any earlier sig rather than being appended to
                    // it.
                    this.sig = input.readBytes();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
