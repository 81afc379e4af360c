/*
 * Holds the outcome of a private-message send as an int32 error code and a text message, protobuf
 * fields 1 and 2. Both start at 0 and the empty string, and writeTo skips a field still at that
 * default. mergeFrom reads tag 8 into errcode and tag 18 into errmsg, and the last occurrence of
 * each wins.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SendPrivateMsgRsp extends MessageNano {
    public static volatile SendPrivateMsgRsp[] _emptyArray;
    public int errcode;
    public String errmsg;

    public SendPrivateMsgRsp() {
        clear();
    }

    public static SendPrivateMsgRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SendPrivateMsgRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SendPrivateMsgRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SendPrivateMsgRsp(), data);
    }

    public static SendPrivateMsgRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SendPrivateMsgRsp().mergeFrom(input);
    }

    public SendPrivateMsgRsp clear() {
        errcode = 0;
        // Must stay non-null: the size and write methods call errmsg.equals, and clear guarantees
        // the empty string.
        errmsg = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (errcode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errcode);
        }
        // Worked size: errmsg "ok" adds a 1-byte tag, a 1-byte length and 2 UTF-8 bytes, 4 in all;
        // errcode 0 adds nothing.
        if (!errmsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, errmsg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (errcode != 0) {
            output.writeInt32(1, errcode);
        }
        if (!errmsg.equals("")) {
            output.writeString(2, errmsg);
        }
        super.writeTo(output);
    }

    @Override
    public SendPrivateMsgRsp mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped, so extra fields in a reply do not fail the parse;
                    // an end-group tag ends it.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    errcode = input.readInt32();
                    break;
                }
                case 18: {
                    errmsg = input.readString();
                    break;
                }
            }
        }
    }
}
