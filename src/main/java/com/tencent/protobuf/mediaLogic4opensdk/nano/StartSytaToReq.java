/*
 * Encodes a request holding two unsigned 64-bit identifiers and an int32 mode in protobuf nano
 * form. Zero values are not written, and computeSerializedSize applies the same zero tests so its
 * size matches writeTo. Parsing reads fields 1 to 3 as varints and keeps the last value of each.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartSytaToReq extends MessageNano {
    public static volatile StartSytaToReq[] _emptyArray;
    /**
     * This is a uint64 on the wire held in a signed long, so values of 2^63 or more appear
     * negative in Java.
     */
    public long anchorUin;
    public long anchorUin2;
    public int mode;

    public static StartSytaToReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StartSytaToReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public StartSytaToReq() {
        clear();
    }

    public StartSytaToReq clear() {
        this.anchorUin = 0;
        this.anchorUin2 = 0;
        this.mode = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.anchorUin != 0) {
            output.writeUInt64(1, this.anchorUin);
        }
        if (this.anchorUin2 != 0) {
            output.writeUInt64(2, this.anchorUin2);
        }
        if (this.mode != 0) {
            // mode is int32, so a negative value costs ten bytes as a sign-extended varint, unlike
            // the unsigned fields above.
            output.writeInt32(3, this.mode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
        }
        if (this.anchorUin2 != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.anchorUin2);
        }
        if (this.mode != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.mode);
        }
        return size;
    }

    public StartSytaToReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type. Any other tag is
            // skipped, and a false return from parseUnknownField ends parsing.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.mode = input.readInt32();
                    }
                } else {
                    this.anchorUin2 = input.readUInt64();
                }
            } else {
                this.anchorUin = input.readUInt64();
            }
        }
    }

    public static StartSytaToReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Builds a fresh instance, so no earlier field values carry into the result.
        return (StartSytaToReq) MessageNano.mergeFrom(new StartSytaToReq(), data);
    }

    public static StartSytaToReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StartSytaToReq().mergeFrom(input);
    }
}
