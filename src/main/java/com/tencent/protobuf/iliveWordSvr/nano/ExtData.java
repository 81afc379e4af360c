/*
 * Holds one extra entry as a protobuf nano message: a uint32 id, a byte string and a string.
 * writeTo and computeSerializedSize each skip a field at its default (zero, a zero-length array or
 * the empty string), so a cleared entry adds no bytes of its own. mergeFrom overwrites each field
 * with the last value seen.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One extra entry of a chat message: an id with its raw value and the appid that set it.
 */
public final class ExtData extends MessageNano {
    public static volatile ExtData[] _emptyArray;
    public int id;
    public byte[] value;
    public String appid;

    public static ExtData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExtData[0];
                }
            }
        }
        return _emptyArray;
    }

    public ExtData() {
        clear();
    }

    public ExtData clear() {
        this.id = 0;
        // The default is the library's shared zero-length array; writeTo compares contents with
        // Arrays.equals, so any zero-length value counts as the default.
        this.value = WireFormatNano.EMPTY_BYTES;
        this.appid = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // id is a uint32 held in a signed int, so values above Integer.MAX_VALUE read back
        // negative.
        if (this.id != 0) {
            output.writeUInt32(1, this.id);
        }
        if (!java.util.Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.value);
        }
        if (!this.appid.equals("")) {
            output.writeString(3, this.appid);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.id);
        }
        if (!java.util.Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
            // Example: a 4-byte value costs 6 bytes: one for tag 18, one for the length 4, and the
            // 4 bytes themselves.
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.value);
        }
        if (!this.appid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.appid);
        }
        return size;
    }

    public static ExtData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ExtData(), data);
    }

    public static ExtData parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ExtData().mergeFrom(input);
    }

    @Override
    public ExtData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint); 18 and 26 are fields 2 and 3, both
                // length-delimited.
                case 8:
                    this.id = input.readUInt32();
                    break;
                case 18:
                    this.value = input.readBytes();
                    break;
                case 26:
                    this.appid = input.readString();
                    break;
                // Unknown fields are skipped; an end-group tag makes parseUnknownField return
                // false and stops the read.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
