/*
 * Protobuf nano response with an int32 ret at field 1, the strings err and data at fields 2 and 3,
 * and an int64 total at field 4. writeTo and computeSerializedSize emit the fields in number order
 * and skip defaults in the same way. mergeFrom maps each tag back to its field and skips unknown
 * ones. data is carried as an opaque string; nothing in the class reads its contents.
 */
package com.tencent.protobuf.tliveTalveDex.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetTalveDexNumRsp extends MessageNano
{
    public static volatile GetTalveDexNumRsp[] _emptyArray;
    public int ret;
    public String err;
    public String data;
    public long total;
    
    public GetTalveDexNumRsp() {
        this.clear();
    }
    
    /**
     * Shares one lazily created zero-length array across callers, with a volatile field and a
     * locked second check so it is created once.
     */
    public static GetTalveDexNumRsp[] emptyArray() {
        if (GetTalveDexNumRsp._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetTalveDexNumRsp._emptyArray == null) {
                    GetTalveDexNumRsp._emptyArray = new GetTalveDexNumRsp[0];
                }
            }
        }
        return GetTalveDexNumRsp._emptyArray;
    }
    
    public static GetTalveDexNumRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetTalveDexNumRsp)MessageNano.mergeFrom(new GetTalveDexNumRsp(), data);
    }
    
    /**
     * Resets ret, err, data and total to their defaults, and -1 marks the serialized size as not
     * yet computed.
     */
    public GetTalveDexNumRsp clear() {
        this.ret = 0;
        this.err = "";
        this.data = "";
        this.total = 0L;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            // int32 is sign-extended to a 64-bit varint, so a negative ret such as -1 takes 10
            // value bytes, while 0 is omitted entirely.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }
        if (!this.err.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.err);
        }
        if (!this.data.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.data);
        }
        if (this.total != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.total);
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeInt32(1, this.ret);
        }
        if (!this.err.equals("")) {
            output.writeString(2, this.err);
        }
        if (!this.data.equals("")) {
            output.writeString(3, this.data);
        }
        if (this.total != 0L) {
            output.writeInt64(4, this.total);
        }
        super.writeTo(output);
    }
    
    public static GetTalveDexNumRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new GetTalveDexNumRsp().mergeFrom(input);
    }
    
    @Override
    public GetTalveDexNumRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Tag 8 is ret as a varint, tags 18 and 26 are the length-delimited strings err and
            // data, and tag 32 (4 << 3) is total as a varint.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.ret = input.readInt32();
                    continue;
                }
                case 18: {
                    this.err = input.readString();
                    continue;
                }
                case 26: {
                    this.data = input.readString();
                    continue;
                }
                case 32: {
                    this.total = input.readInt64();
                    continue;
                }
                // Unrecognised tags are skipped, and one the library cannot skip ends parsing with
                // the values read so far.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
}
