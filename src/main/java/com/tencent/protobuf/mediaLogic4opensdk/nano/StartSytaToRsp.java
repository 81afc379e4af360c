/*
 * Holds a response code and an optional error message in protobuf nano form. Unlike the other
 * numeric fields, result is written on every call even when it is 0. The encoded message is
 * therefore never empty, and its size always includes the result bytes. errmsg is sent only when
 * it is non-empty.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartSytaToRsp extends MessageNano {
    public static volatile StartSytaToRsp[] _emptyArray;
    public String errmsg;
    public int result;

    public static StartSytaToRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StartSytaToRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public StartSytaToRsp() {
        clear();
    }

    public StartSytaToRsp clear() {
        this.result = 0;
        // errmsg must stay non-null, since writeTo and the size calculation call equals on it.
        this.errmsg = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, and computeSerializedSize also adds its size unconditionally,
        // which keeps the two in step.
        output.writeInt32(1, this.result);
        if (!this.errmsg.equals("")) {
            output.writeString(2, this.errmsg);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // For example, a result of 0 costs two bytes (tag 8 plus a one-byte varint), while a
        // negative result costs eleven because int32 is sign-extended to ten bytes.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        if (this.errmsg.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
    }

    public StartSytaToRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is result (varint) and 18 is errmsg (field 2, length-delimited); a later copy
            // of either replaces the earlier one.
            if (tag != 8) {
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.errmsg = input.readString();
                }
            } else {
                this.result = input.readInt32();
            }
        }
    }

    public static StartSytaToRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StartSytaToRsp) MessageNano.mergeFrom(new StartSytaToRsp(), data);
    }

    public static StartSytaToRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StartSytaToRsp().mergeFrom(input);
    }
}
