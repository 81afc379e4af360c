/*
 * Defines a nano protobuf message with a string in field 1 and an unsigned 32-bit varint in field
 * 2. The empty string and zero are defaults and are left off the wire. mergeFrom overlays whatever
 * fields it reads on the current values, and a later occurrence of a field wins.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GoodSeq extends MessageNano {
    public static volatile GoodSeq[] _emptyArray;
    public int sequence;
    /**
     * Must stay non-null, since sizing and writing call equals on it.
     */
    public String shopGoodsId;

    public static GoodSeq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GoodSeq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GoodSeq() {
        clear();
    }

    public GoodSeq clear() {
        this.shopGoodsId = "";
        this.sequence = 0;
        // -1 invalidates the cached serialized size.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.shopGoodsId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.shopGoodsId);
        }
        int sequence = this.sequence;
        // Example: id "a1" and sequence 7 give 1 + 1 + 2 = 4 bytes plus 2 bytes, 6 in total.
        return sequence != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, sequence) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.shopGoodsId.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.shopGoodsId);
        }
        int sequence = this.sequence;
        if (sequence != 0) {
            codedOutputByteBufferNano.writeUInt32(2, sequence);
        }
        // Fields are emitted in numeric order, 1 then 2.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GoodSeq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited and 16 is field 2 as a varint. Any other tag is
            // skipped, and a false return from the helper, for example at an end-group tag, stops
            // parsing.
            if (readTag != 10) {
                if (readTag != 16) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.sequence = codedInputByteBufferNano.readUInt32();
                }
            } else {
                this.shopGoodsId = codedInputByteBufferNano.readString();
            }
        }
    }

    public static GoodSeq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Merges a whole byte array into a new instance; malformed data raises
        // InvalidProtocolBufferNanoException.
        return (GoodSeq) MessageNano.mergeFrom(new GoodSeq(), bytes);
    }

    public static GoodSeq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GoodSeq().mergeFrom(codedInputByteBufferNano);
    }
}
