/*
 * Defines a nano protobuf message that nests a ShopGoodsInfo message in field 1 and carries
 * unsigned 32-bit varints in fields 2 and 3. Sizing and writing hand the nested message to its own
 * serialization and leave out a null message or zero numbers. mergeFrom reads tags until the input
 * ends and merges a field-1 payload into any nested instance already present rather than replacing
 * it.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GoodOnsale extends MessageNano {
    public static volatile GoodOnsale[] _emptyArray;
    public int sequence;
    /**
     * Null means absent: it is not written, and clear() resets it to null.
     */
    public ShopGoodsInfo shopGood;
    public int type;

    public static GoodOnsale[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GoodOnsale[0];
                }
            }
        }
        return _emptyArray;
    }

    public GoodOnsale() {
        clear();
    }

    public GoodOnsale clear() {
        // Drops the reference without clearing the nested object, so any other holder of the old
        // ShopGoodsInfo keeps its data.
        this.shopGood = null;
        this.sequence = 0;
        this.type = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        ShopGoodsInfo shopGoodsInfo = this.shopGood;
        if (shopGoodsInfo != null) {
            // Counts the tag, the length prefix and the nested message's own serialized size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, shopGoodsInfo);
        }
        int sequence = this.sequence;
        if (sequence != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, sequence);
        }
        int type = this.type;
        // Example: sequence 5 and type 2 add 2 bytes each. Negative ints count as unsigned and
        // take 5 payload bytes.
        return type != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, type) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        ShopGoodsInfo shopGoodsInfo = this.shopGood;
        if (shopGoodsInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, shopGoodsInfo);
        }
        int sequence = this.sequence;
        if (sequence != 0) {
            codedOutputByteBufferNano.writeUInt32(2, sequence);
        }
        int type = this.type;
        if (type != 0) {
            codedOutputByteBufferNano.writeUInt32(3, type);
        }
        // Field order on the wire is 1, 2, 3, which matches computeSerializedSize.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GoodOnsale mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 is field 1 length-delimited, 16 is field 2 and 24 is field 3, both varints.
            // Unknown tags are skipped until the helper returns false.
            if (readTag != 10) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.type = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.sequence = codedInputByteBufferNano.readUInt32();
                }
            } else {
                // The nested instance is created only on first sight, so repeated field-1 entries
                // merge into one object.
                if (this.shopGood == null) {
                    this.shopGood = new ShopGoodsInfo();
                }
                codedInputByteBufferNano.readMessage(this.shopGood);
            }
        }
    }

    public static GoodOnsale parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a fresh instance.
        return (GoodOnsale) MessageNano.mergeFrom(new GoodOnsale(), bytes);
    }

    public static GoodOnsale parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GoodOnsale().mergeFrom(codedInputByteBufferNano);
    }
}
