/*
 * Response message holding a signed int32 ret and an errMsg string as protobuf fields 1 and 2.
 * Each field is written only when it is non-zero or non-empty, and mergeFrom reads the two tags
 * back into the same fields.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetChatStatusRsp extends MessageNano {
    public static volatile SetChatStatusRsp[] _emptyArray;
    /**
     * ret is a signed int32, so a negative value is sign-extended to a ten-byte varint.
     */
    public int ret;
    public String errMsg;

    public SetChatStatusRsp() {
        this.clear();
    }

    public static SetChatStatusRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetChatStatusRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public static SetChatStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetChatStatusRsp) MessageNano.mergeFrom(new SetChatStatusRsp(), data);
    }

    public SetChatStatusRsp clear() {
        this.ret = 0;
        // errMsg starts as "" rather than null; the size and write checks call equals on it, so it
        // must not be null when serializing.
        this.errMsg = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            // Example: ret = -1 adds 1 tag byte + 10 value bytes = 11, while ret = 5 adds only 2.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }

        if (!this.errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeInt32(1, this.ret);
        }

        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }

        super.writeTo(output);
    }

    public static SetChatStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SetChatStatusRsp()).mergeFrom(input);
    }

    /**
     * The loop reads tags until readTag returns 0 at the end of the input; fields absent from the
     * input keep their current values.
     */
    public SetChatStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.ret = input.readInt32();
                    break;
                // Tag 18 is (2<<3)|2, a length-delimited string for field 2.
                case 18:
                    this.errMsg = input.readString();
                    break;
                default:
                    // Unknown tags are skipped and discarded; a false return on an end-group tag
                    // stops the parse early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
