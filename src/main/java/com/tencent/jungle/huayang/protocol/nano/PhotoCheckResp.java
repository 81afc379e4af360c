/*
 * Holds one unsigned 32-bit result code as a protobuf nano message with field number 1. clear
 * resets the code and the cached size. computeSerializedSize and writeTo both leave out a zero
 * code, so a default instance encodes to no field bytes. mergeFrom reads tags until the input
 * ends.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PhotoCheckResp extends MessageNano {
    /**
     * Shared zero-length array that emptyArray creates on first use. It is volatile so the
     * unlocked first check sees a fully published array.
     */
    public static volatile PhotoCheckResp[] _emptyArray;
    public int retCode;

    public static PhotoCheckResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PhotoCheckResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public PhotoCheckResp() {
        clear();
    }

    public PhotoCheckResp clear() {
        this.retCode = 0;
        // -1 marks the cached size as stale, so the next size request recomputes it instead of
        // reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int retCode = this.retCode;
        return retCode != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(1, retCode) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int retCode = this.retCode;
        if (retCode != 0) {
            output.writeUInt32(1, retCode);
        }
        super.writeTo(output);
    }

    public PhotoCheckResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other tag is skipped, and a
            // false return from parseUnknownField ends the parse with the fields read so far.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // If field 1 appears twice, the later value overwrites the earlier one.
                this.retCode = input.readUInt32();
            }
        }
    }

    public static PhotoCheckResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PhotoCheckResp) MessageNano.mergeFrom(new PhotoCheckResp(), data);
    }

    public static PhotoCheckResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PhotoCheckResp().mergeFrom(input);
    }
}
