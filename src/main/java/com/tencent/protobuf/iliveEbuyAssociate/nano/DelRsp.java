/*
 * Defines a nano protobuf message with an int32 in field 1 and a string in field 2, sized, written
 * and parsed in that field order. The defaults, 0 and the empty string, are left off the wire, so
 * parsing bytes that lack a field leaves the value set by clear().
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DelRsp extends MessageNano {
    public static volatile DelRsp[] _emptyArray;
    public int code;
    public String msg;

    public static DelRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DelRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public DelRsp() {
        clear();
    }

    public DelRsp clear() {
        this.code = 0;
        this.msg = "";
        // -1 forces the size to be recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int code = this.code;
        if (code != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, code);
        }
        // Example: code 1 and msg "ok" give 2 bytes for field 1 and 1 tag + 1 length + 2 = 4 bytes
        // for field 2, 6 in total. msg must be non-null here.
        return !this.msg.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.msg) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int code = this.code;
        if (code != 0) {
            codedOutputByteBufferNano.writeInt32(1, code);
        }
        if (!this.msg.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.msg);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DelRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // 0 signals the end of input.
            if (readTag == 0) {
                return this;
            }
            // 8 is field 1 as a varint and 18 is field 2 length-delimited; a repeated field
            // overwrites the earlier value.
            if (readTag != 8) {
                if (readTag != 18) {
                    // Skips any other field and stops early if the helper returns false, for
                    // example on an end-group tag.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.msg = codedInputByteBufferNano.readString();
                }
            } else {
                this.code = codedInputByteBufferNano.readInt32();
            }
        }
    }

    public static DelRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Parses into a fresh instance; malformed input raises InvalidProtocolBufferNanoException.
        return (DelRsp) MessageNano.mergeFrom(new DelRsp(), bytes);
    }

    public static DelRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DelRsp().mergeFrom(codedInputByteBufferNano);
    }
}
