/*
 * Response message with a signed int32 ret, an errMsg string and a uint64 maxAllowAdmin as
 * protobuf fields 1 to 3. Each field is written only when it differs from its default (0, "" or
 * 0L), and mergeFrom maps the three tags back. A parsed response therefore shows default values
 * both for fields sent as defaults and for fields that were left out.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetRoomAdminRsp extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray(), created once under
     * InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile SetRoomAdminRsp[] _emptyArray;
    public int ret;
    public String errMsg;
    public long maxAllowAdmin;

    public SetRoomAdminRsp() {
        this.clear();
    }

    public static SetRoomAdminRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetRoomAdminRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public static SetRoomAdminRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetRoomAdminRsp) MessageNano.mergeFrom(new SetRoomAdminRsp(), data);
    }

    public SetRoomAdminRsp clear() {
        this.ret = 0;
        // errMsg defaults to "" and is dereferenced by equals when serializing, so it must not be
        // null then.
        this.errMsg = "";
        this.maxAllowAdmin = 0L;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            // A negative ret is sign-extended, so ret = -1 adds 1 tag byte + 10 value bytes = 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }

        if (!this.errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }

        if (this.maxAllowAdmin != 0L) {
            // Example: maxAllowAdmin 10 adds 1 tag byte + 1 value byte = 2.
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.maxAllowAdmin);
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

        if (this.maxAllowAdmin != 0L) {
            output.writeUInt64(3, this.maxAllowAdmin);
        }

        super.writeTo(output);
    }

    public static SetRoomAdminRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SetRoomAdminRsp()).mergeFrom(input);
    }

    /**
     * The loop reads tags until readTag returns 0 at the end of input; absent fields keep their
     * prior values.
     */
    public SetRoomAdminRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.ret = input.readInt32();
                    break;
                case 18:
                    this.errMsg = input.readString();
                    break;
                // Tag 24 is (3<<3)|0, field 3 as a varint.
                case 24:
                    this.maxAllowAdmin = input.readUInt64();
                    break;
                default:
                    // Unrecognised fields are skipped and not kept; an end-group tag makes the
                    // parse return here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
