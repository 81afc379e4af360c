/*
 * Holds a nano message with one string id and two unsigned 32-bit numbers, and sizes, writes and
 * parses it with one shared field order and one set of default checks.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IdInfo extends MessageNano {
    public String shopGoodsId;
    public int sequence;
    public int type;
    public static volatile IdInfo[] _emptyArray;

    public IdInfo() {
        this.clear();
    }

    public static IdInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new IdInfo[0];
                }
            }
        }

        return _emptyArray;
    }

    public IdInfo clear() {
        this.shopGoodsId = "";
        this.sequence = 0;
        this.type = 0;
        // -1 invalidates the cached size so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each field counts only if it differs from its default, in step with writeTo. With
        // shopGoodsId "", sequence 5 and type 0, only field 2 counts: one tag byte plus one varint
        // byte, 2 bytes.
        if (!this.shopGoodsId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.shopGoodsId);
        }

        if (this.sequence != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.sequence);
        }

        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.type);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.shopGoodsId.equals("")) {
            output.writeString(1, this.shopGoodsId);
        }

        if (this.sequence != 0) {
            output.writeUInt32(2, this.sequence);
        }

        if (this.type != 0) {
            output.writeUInt32(3, this.type);
        }

        super.writeTo(output);
    }

    public IdInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tag 10 is field 1 length-delimited, 16 is field 2 varint and 24 is field 3 varint; a
            // value repeated in the input overwrites the earlier one.
            switch(tag) {
                case 10:
                    this.shopGoodsId = input.readString();
                    break;
                case 16:
                    // readUInt32 returns the raw 32 bits as a Java int, so values above 2^31-1
                    // come back negative.
                    this.sequence = input.readUInt32();
                    break;
                case 24:
                    this.type = input.readUInt32();
                    break;
                default:
                    // Skips unknown fields; stops and returns on an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static IdInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (IdInfo)MessageNano.mergeFrom(new IdInfo(), data);
    }

    public static IdInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new IdInfo()).mergeFrom(input);
    }
}
