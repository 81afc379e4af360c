/*
 * Protocol buffer nano response holding one unsigned return code as field 1. writeTo and
 * computeSerializedSize both omit it when zero, so a zero code serializes to no bytes and parses
 * back as zero through the default set in clear.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CleanUserInfoResp extends MessageNano {
    public static volatile CleanUserInfoResp[] _emptyArray;
    public int retCode;

    public static CleanUserInfoResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CleanUserInfoResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public CleanUserInfoResp() {
        clear();
    }

    public CleanUserInfoResp clear() {
        this.retCode = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retCode != 0) {
            // retCode is an int written as uint32, so a negative value is encoded in its 32-bit
            // unsigned form, taking 5 varint bytes plus the tag.
            output.writeUInt32(1, this.retCode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retCode != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.retCode);
        }
        return size;
    }

    public CleanUserInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the parse. parseUnknownField skips
            // unrecognised fields and returns false on an end-group tag, which also stops the
            // loop.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.retCode = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CleanUserInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CleanUserInfoResp) MessageNano.mergeFrom(new CleanUserInfoResp(), data);
    }

    public static CleanUserInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CleanUserInfoResp().mergeFrom(input);
    }
}
