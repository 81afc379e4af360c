/*
 * Defines a nano protobuf message of nine signed 64-bit varint fields numbered 1 to 9.
 * computeSerializedSize and writeTo visit them in the same ascending order and skip any that are
 * zero, so an all-zero instance serializes to nothing. mergeFrom maps each varint tag back to its
 * field, skips unknown tags and leaves unseen fields at their current values. It does not clear
 * first, so callers that want a fresh object use parseFrom or clear().
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Groupon extends MessageNano {
    public static volatile Groupon[] _emptyArray;
    public long detailId;
    public long endTime;
    public long grouponPrice;
    public long grouponType;
    public long leastBuy;
    public long limitBuy;
    public long maxJoin;
    public long price;
    /**
     * All nine fields default to 0, which is also the value that is never written.
     */
    public long startTime;

    public static Groupon[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Groupon[0];
                }
            }
        }
        return _emptyArray;
    }

    public Groupon() {
        clear();
    }

    public Groupon clear() {
        this.detailId = 0L;
        this.price = 0L;
        this.grouponPrice = 0L;
        this.limitBuy = 0L;
        this.leastBuy = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
        this.maxJoin = 0L;
        this.grouponType = 0L;
        // Invalidates the cached size so that getSerializedSize recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long detailId = this.detailId;
        // Each present field costs a 1-byte tag, as field numbers up to 15 fit in one tag byte,
        // plus its varint payload.
        if (detailId != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, detailId);
        }
        long price = this.price;
        // Example: price 100 adds 2 bytes, while 200 adds 3 because it needs two 7-bit groups. Any
        // negative value takes 10 payload bytes.
        if (price != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, price);
        }
        long grouponPrice = this.grouponPrice;
        if (grouponPrice != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, grouponPrice);
        }
        long limitBuy = this.limitBuy;
        if (limitBuy != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(4, limitBuy);
        }
        long leastBuy = this.leastBuy;
        if (leastBuy != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(5, leastBuy);
        }
        long startTime = this.startTime;
        if (startTime != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(6, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(7, endTime);
        }
        long maxJoin = this.maxJoin;
        if (maxJoin != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(8, maxJoin);
        }
        long grouponType = this.grouponType;
        // Zero is skipped here as for the other eight fields; the total must match what writeTo
        // emits byte for byte.
        return grouponType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(9, grouponType) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long detailId = this.detailId;
        // The same zero checks as in computeSerializedSize keep the written length equal to the
        // computed size.
        if (detailId != 0) {
            codedOutputByteBufferNano.writeInt64(1, detailId);
        }
        long price = this.price;
        if (price != 0) {
            codedOutputByteBufferNano.writeInt64(2, price);
        }
        long grouponPrice = this.grouponPrice;
        if (grouponPrice != 0) {
            codedOutputByteBufferNano.writeInt64(3, grouponPrice);
        }
        long limitBuy = this.limitBuy;
        if (limitBuy != 0) {
            codedOutputByteBufferNano.writeInt64(4, limitBuy);
        }
        long leastBuy = this.leastBuy;
        if (leastBuy != 0) {
            codedOutputByteBufferNano.writeInt64(5, leastBuy);
        }
        long startTime = this.startTime;
        if (startTime != 0) {
            codedOutputByteBufferNano.writeInt64(6, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0) {
            codedOutputByteBufferNano.writeInt64(7, endTime);
        }
        long maxJoin = this.maxJoin;
        if (maxJoin != 0) {
            codedOutputByteBufferNano.writeInt64(8, maxJoin);
        }
        long grouponType = this.grouponType;
        if (grouponType != 0) {
            codedOutputByteBufferNano.writeInt64(9, grouponType);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Groupon mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 marks the end of input.
            if (readTag == 0) {
                return this;
            }
            // Tags are the field number times 8 with wire type 0: 8 is field 1, 16 is field 2, and
            // so on through 72 for field 9. A repeated tag overwrites the earlier value.
            if (readTag == 8) {
                this.detailId = codedInputByteBufferNano.readInt64();
            } else if (readTag == 16) {
                this.price = codedInputByteBufferNano.readInt64();
            } else if (readTag == 24) {
                this.grouponPrice = codedInputByteBufferNano.readInt64();
            } else if (readTag == 32) {
                this.limitBuy = codedInputByteBufferNano.readInt64();
            } else if (readTag == 40) {
                this.leastBuy = codedInputByteBufferNano.readInt64();
            } else if (readTag == 48) {
                this.startTime = codedInputByteBufferNano.readInt64();
            } else if (readTag == 56) {
                this.endTime = codedInputByteBufferNano.readInt64();
            } else if (readTag == 64) {
                this.maxJoin = codedInputByteBufferNano.readInt64();
            } else if (readTag != 72) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Only tag 72, field 9, reaches this branch.
                this.grouponType = codedInputByteBufferNano.readInt64();
            }
        }
    }

    public static Groupon parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a fresh, cleared instance and reports malformed input
        // as InvalidProtocolBufferNanoException.
        return (Groupon) MessageNano.mergeFrom(new Groupon(), bytes);
    }

    public static Groupon parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads from an existing stream until its end or a stop tag.
        return new Groupon().mergeFrom(codedInputByteBufferNano);
    }
}
