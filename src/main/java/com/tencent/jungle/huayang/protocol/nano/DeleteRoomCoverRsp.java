/*
 * Encodes and decodes a protobuf nano message carrying a signed 32-bit result in field 1 and a
 * message string in field 2; zero and the empty string are defaults and are not written. writeTo
 * and computeSerializedSize test the fields identically so the size matches the bytes, and
 * mergeFrom overwrites each field it reads until the input ends.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteRoomCoverRsp extends MessageNano {
    public static volatile DeleteRoomCoverRsp[] _emptyArray;
    public String errmsg;
    public int result;

    public static DeleteRoomCoverRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteRoomCoverRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeleteRoomCoverRsp() {
        clear();
    }

    public DeleteRoomCoverRsp clear() {
        this.result = 0;
        this.errmsg = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != 0) {
            // Signed int32 encoding: a negative result is sign-extended to a ten-byte varint, so
            // -1 costs 11 bytes with its tag, which computeInt32Size counts the same way.
            output.writeInt32(1, this.result);
        }
        if (!this.errmsg.equals("")) {
            output.writeString(2, this.errmsg);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        // errmsg must be non-null here; an empty one contributes nothing to the size.
        if (this.errmsg.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
    }

    public DeleteRoomCoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.result = input.readInt32();
            } else if (tag == 18) {
                this.errmsg = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteRoomCoverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Fails with InvalidProtocolBufferNanoException when the bytes are not a well-formed
        // message.
        return (DeleteRoomCoverRsp) MessageNano.mergeFrom(new DeleteRoomCoverRsp(), data);
    }

    public static DeleteRoomCoverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteRoomCoverRsp().mergeFrom(input);
    }
}
