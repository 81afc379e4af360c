/*
 * Carries a reply made of a signed status code and a text message at protobuf fields 1 and 2,
 * encoded and decoded with the nano runtime. Zero and the empty string count as absent and are
 * neither sized nor written; parsing runs mergeFrom on a fresh instance.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickOutSomebodyRsp extends MessageNano {
    public static volatile KickOutSomebodyRsp[] _emptyArray;
    public String errMsg;
    public int ret;

    public KickOutSomebodyRsp() {
        clear();
    }

    public static KickOutSomebodyRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickOutSomebodyRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KickOutSomebodyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KickOutSomebodyRsp) MessageNano.mergeFrom(new KickOutSomebodyRsp(), data);
    }

    public KickOutSomebodyRsp clear() {
        this.ret = 0;
        // errMsg is set to empty rather than null, because sizing and writing call equals on it.
        this.errMsg = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int ret = this.ret;
        if (ret != 0) {
            // int32 sign-extends, so ret -1 costs one tag byte plus ten value bytes, 11 in all,
            // while ret 1 costs 2.
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!this.errMsg.equals("")) {
            // The string adds its tag, a length varint and its UTF-8 bytes, so "no" would add 1 +
            // 1 + 2 = 4.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        return size;
    }

    @Override
    public KickOutSomebodyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    // 18 is field 2 with the length-delimited wire type; 8 is field 1 as a varint,
                    // and zero marks the end of the input.
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        // A repeated string field replaces the earlier text rather than appending
                        // to it.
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
        super.writeTo(output);
    }

    public static KickOutSomebodyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickOutSomebodyRsp().mergeFrom(input);
    }
}
