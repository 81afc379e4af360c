/*
 * Carries an int result at field 1 and a string at field 2, and converts them to and from protobuf
 * wire format. result is always written, even at 0, while the string is written only when
 * non-empty, so a cleared instance encodes to 2 bytes. parseFrom creates a cleared instance, and
 * mergeFrom reads tags until the input ends or an end-group tag appears.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecordLiveCodeRsp extends MessageNano {
    /**
     * Shared zero-length array, built once with double-checked locking on the runtime lock.
     */
    public static volatile RecordLiveCodeRsp[] _emptyArray;
    public String livecode;
    public int result;

    public RecordLiveCodeRsp() {
        clear();
    }

    public static RecordLiveCodeRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecordLiveCodeRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RecordLiveCodeRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (RecordLiveCodeRsp) MessageNano.mergeFrom(new RecordLiveCodeRsp(), bytes);
    }

    public static RecordLiveCodeRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new RecordLiveCodeRsp().mergeFrom(codedInputByteBufferNano);
    }

    public RecordLiveCodeRsp clear() {
        this.result = 0;
        // livecode must stay non-null, because the size and write methods call equals on it.
        this.livecode = "";
        // -1 forces the next size query to recompute.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        // Example: result 0 and livecode "xyz" cost 2 bytes plus 5 (tag, length, three bytes), 7
        // in all.
        return !this.livecode.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.livecode) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RecordLiveCodeRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; tag 18 is field 2, length-delimited.
            if (readTag == 8) {
                this.result = codedInputByteBufferNano.readInt32();
            } else if (readTag == 18) {
                this.livecode = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.result);
        if (!this.livecode.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.livecode);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
