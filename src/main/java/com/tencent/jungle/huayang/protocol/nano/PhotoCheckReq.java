/*
 * Describes a request with a uid (uint64, field 1), a picture URL string (field 2) and a time
 * (uint64, field 3). writeTo and computeSerializedSize emit all three fields every time, even at
 * their cleared defaults. mergeFrom reads them back by tag and skips other fields.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PhotoCheckReq extends MessageNano {
    public static volatile PhotoCheckReq[] _emptyArray;
    public String picUrl;
    public long time;
    public long uid;

    public static PhotoCheckReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PhotoCheckReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public PhotoCheckReq() {
        clear();
    }

    public PhotoCheckReq clear() {
        this.uid = 0;
        this.picUrl = "";
        this.time = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Because every field is written, a cleared request still serializes to 6 bytes: three
        // 1-byte tags, two zero varints and a zero string length.
        output.writeUInt64(1, this.uid);
        output.writeString(2, this.picUrl);
        output.writeUInt64(3, this.time);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Sums all three field sizes with no conditions, which keeps the result equal to the bytes
        // that writeTo produces.
        return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uid)) + CodedOutputByteBufferNano.computeStringSize(2, this.picUrl)) + CodedOutputByteBufferNano.computeUInt64Size(3, this.time);
    }

    public PhotoCheckReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 18) {
                // Tag 18 is field 2, length-delimited; tag 24 is field 3 as a varint, read as
                // unsigned 64-bit into a long.
                this.picUrl = input.readString();
            } else if (tag == 24) {
                this.time = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PhotoCheckReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PhotoCheckReq) MessageNano.mergeFrom(new PhotoCheckReq(), data);
    }

    public static PhotoCheckReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PhotoCheckReq().mergeFrom(input);
    }
}
