/*
 * Defines a nano protobuf message that holds one unsigned 32-bit varint in field 1 and omits it
 * from the wire when zero. mergeFrom reads tags until the input ends, keeps the last field-1 value
 * and skips anything else.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ExtData extends MessageNano {
    public static volatile ExtData[] _emptyArray;
    /**
     * Stored in a Java int, so wire values above 2147483647 read back as negative numbers.
     */
    public int totalNum;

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
        this.totalNum = 0;
        // Marks the cached size as stale.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int totalNum = this.totalNum;
        // Example: 300 encodes as a 1-byte tag plus a 2-byte varint, 3 bytes in all. A negative
        // int is treated as unsigned and costs 5 payload bytes.
        return totalNum != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(1, totalNum) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int totalNum = this.totalNum;
        if (totalNum != 0) {
            codedOutputByteBufferNano.writeUInt32(1, totalNum);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ExtData mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 8 is field 1 with the varint wire type. Other tags are skipped, and a false result
            // from the helper, such as on an end-group tag, ends parsing.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.totalNum = codedInputByteBufferNano.readUInt32();
            }
        }
    }

    public static ExtData parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Merges the whole array into a fresh instance; bad bytes raise
        // InvalidProtocolBufferNanoException.
        return (ExtData) MessageNano.mergeFrom(new ExtData(), bytes);
    }

    public static ExtData parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ExtData().mergeFrom(codedInputByteBufferNano);
    }
}
