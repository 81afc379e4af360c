/*
 * Carries a reply made of a signed status code, a text message and an unsigned flag, at protobuf
 * fields 1, 2 and 3, and encodes and decodes it with the nano runtime. Default values (zero
 * numbers and the empty string) are left off the wire, and sizing and writing apply the same tests
 * in the same order. Parsing fills a fresh instance through mergeFrom.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IsRoomAdminRsp extends MessageNano {
    public static volatile IsRoomAdminRsp[] _emptyArray;
    public String errMsg;
    public int isAdmin;
    public int ret;

    public IsRoomAdminRsp() {
        clear();
    }

    public static IsRoomAdminRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new IsRoomAdminRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static IsRoomAdminRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (IsRoomAdminRsp) MessageNano.mergeFrom(new IsRoomAdminRsp(), data);
    }

    public IsRoomAdminRsp clear() {
        this.ret = 0;
        // errMsg must stay non-null, because sizing and writing call equals on it; the empty
        // string stands for an absent field.
        this.errMsg = "";
        this.isAdmin = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int ret = this.ret;
        if (ret != 0) {
            // ret uses int32 encoding, so a negative code takes ten value bytes while 1 takes one;
            // isAdmin is unsigned, so a negative int there takes five.
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!this.errMsg.equals("")) {
            // The string costs its tag, a length varint and its UTF-8 bytes, so "ok" would take 1
            // + 1 + 2 = 4 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        int isAdmin = this.isAdmin;
        return isAdmin != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(3, isAdmin) : size;
    }

    @Override
    public IsRoomAdminRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    // 18 is field 2 with wire type 2, the length-delimited form that strings use;
                    // 8 and 24 are fields 1 and 3 as varints.
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            this.isAdmin = input.readUInt32();
                        }
                    } else {
                        this.errMsg = input.readString();
                    }
                } else {
                    this.ret = input.readInt32();
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int ret = this.ret;
        if (ret != 0) {
            output.writeInt32(1, ret);
        }
        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }
        int isAdmin = this.isAdmin;
        if (isAdmin != 0) {
            output.writeUInt32(3, isAdmin);
        }
        super.writeTo(output);
    }

    public static IsRoomAdminRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new IsRoomAdminRsp().mergeFrom(input);
    }
}
