/*
 * Holds a response made of an integer code and a text message, and converts it to and from the
 * nano wire format. A field still at its default, 0 or the empty string, is neither counted nor
 * written. A default response therefore adds nothing beyond what the base class contributes.
 * mergeFrom reads tags until the end of input and keeps the last value seen for each field.
 */
package com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyLiveRoomInfoRsp extends MessageNano {
    public static volatile ModifyLiveRoomInfoRsp[] _emptyArray;
    public int code;
    public String msg;

    public ModifyLiveRoomInfoRsp() {
        clear();
    }

    public static ModifyLiveRoomInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyLiveRoomInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ModifyLiveRoomInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ModifyLiveRoomInfoRsp) MessageNano.mergeFrom(new ModifyLiveRoomInfoRsp(), data);
    }

    public ModifyLiveRoomInfoRsp clear() {
        this.code = 0;
        this.msg = "";
        // Marks the cached size as stale so it is recomputed after the fields are reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int code = this.code;
        if (code != 0) {
            // Worked example: code 5 costs one tag byte plus one varint byte, 2 in all. A negative
            // code is sign-extended to 64 bits, so it takes 10 varint bytes, 11 in all.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, code);
        }
        return !this.msg.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.msg) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int code = this.code;
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    public static ModifyLiveRoomInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyLiveRoomInfoRsp().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ModifyLiveRoomInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint and tag 18 is field 2 as length-delimited data. Any
            // other tag is skipped, and parsing ends if the skipper returns false.
            if (tag != 8) {
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.msg = input.readString();
                }
            } else {
                this.code = input.readInt32();
            }
        }
    }
}
