/*
 * Protobuf nano message with a signed int32 result (field 1, always written) and a string errmsg
 * (field 2, written only when non-empty). clear() restores 0 and an empty string and marks the
 * cached size stale.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StopSytaToRsp extends MessageNano {
    public static volatile StopSytaToRsp[] _emptyArray;
    public String errmsg;
    public int result;

    public static StopSytaToRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StopSytaToRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public StopSytaToRsp() {
        clear();
    }

    public StopSytaToRsp clear() {
        this.result = 0;
        this.errmsg = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // int32 encoding sign-extends negative values, so a negative result takes a ten-byte
        // varint. A result of 0 or 1 takes one byte, giving 2 bytes for the field.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        // errmsg must not be null here, since equals is called on it; clear() supplies an empty
        // string as the starting value.
        if (!this.errmsg.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.result);
        if (!this.errmsg.equals("")) {
            output.writeString(2, this.errmsg);
        }
        super.writeTo(output);
    }

    public static StopSytaToRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StopSytaToRsp().mergeFrom(input);
    }

    public static StopSytaToRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StopSytaToRsp) MessageNano.mergeFrom(new StopSytaToRsp(), data);
    }

    public StopSytaToRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Read as a signed int32 to match writeInt32; tag 18 below is field 2 with
                // length-delimited wire type.
                this.result = input.readInt32();
            } else if (tag == 18) {
                this.errmsg = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Returns early only when skipping an unknown field reports an end-group tag.
                return this;
            }
        }
    }
}
