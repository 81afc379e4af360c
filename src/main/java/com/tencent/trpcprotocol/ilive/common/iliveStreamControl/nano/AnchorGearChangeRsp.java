/*
 * A nano reply holding a signed result code and a text message. clear() sets msg to the empty
 * string because writeTo and computeSerializedSize call equals on it, so assigning null to msg
 * makes both throw a NullPointerException. A zero ret and an empty msg are left off the wire, and
 * mergeFrom restores them only when present.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Answer to AnchorGearChangeReq.
 */
public final class AnchorGearChangeRsp extends MessageNano {
    public static volatile AnchorGearChangeRsp[] _emptyArray;
    public int ret;
    public String msg;

    public static AnchorGearChangeRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorGearChangeRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public AnchorGearChangeRsp() {
        clear();
    }

    public AnchorGearChangeRsp clear() {
        this.ret = 0;
        this.msg = "";
        // -1 forces the next size query to recompute rather than reuse a stale size.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            // int32 is sign-extended on the wire, so a negative ret costs ten varint bytes: ret =
            // -1 takes 1 tag byte + 10 = 11 bytes.
            output.writeInt32(1, this.ret);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // These conditions must mirror writeTo exactly, or the cached size disagrees with the
        // bytes actually written.
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        return size;
    }

    public static AnchorGearChangeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorGearChangeRsp(), data);
    }

    public static AnchorGearChangeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AnchorGearChangeRsp().mergeFrom(input);
    }

    @Override
    public AnchorGearChangeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.ret = input.readInt32();
                    break;
                // 18 = 2*8 + 2, which is field 2 with the length-delimited wire type, read as a
                // UTF-8 string; case 8 is field 1 as a varint.
                case 18:
                    this.msg = input.readString();
                    break;
                default:
                    // Unknown tags are skipped; a false result stops the loop and returns what was
                    // parsed.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
