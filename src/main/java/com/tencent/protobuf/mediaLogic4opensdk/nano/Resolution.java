/*
 * Carries two unsigned 32-bit values, height at field 1 and width at field 2, and converts them to
 * and from protobuf wire format. Each is written only when nonzero, so a cleared instance encodes
 * to zero bytes. computeSerializedSize mirrors writeTo so the sizes line up, which matters when a
 * parent writes this message with a length prefix. mergeFrom reads tags in any order and keeps the
 * last value seen for each field.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Resolution extends MessageNano {
    /**
     * Shared zero-length array, built once with double-checked locking on the runtime lock.
     */
    public static volatile Resolution[] _emptyArray;
    public int height;
    public int width;

    public Resolution() {
        clear();
    }

    public static Resolution[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Resolution[0];
                }
            }
        }
        return _emptyArray;
    }

    public static Resolution parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (Resolution) MessageNano.mergeFrom(new Resolution(), bytes);
    }

    public static Resolution parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new Resolution().mergeFrom(codedInputByteBufferNano);
    }

    public Resolution clear() {
        this.height = 0;
        this.width = 0;
        // -1 marks the cached size stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int height = this.height;
        if (height != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, height);
        }
        int width = this.width;
        // Example: height 720 and width 1280 each need a 1-byte tag and a 2-byte varint, 6 bytes
        // in total.
        return width != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, width) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Resolution mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints.
            if (readTag == 8) {
                this.height = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 16) {
                this.width = codedInputByteBufferNano.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int height = this.height;
        if (height != 0) {
            codedOutputByteBufferNano.writeUInt32(1, height);
        }
        int width = this.width;
        if (width != 0) {
            codedOutputByteBufferNano.writeUInt32(2, width);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
