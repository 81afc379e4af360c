/*
 * Carries an unsigned 64-bit value at field 1, a nested Resolution message at field 2 and a flag
 * at field 3, and converts them to and from protobuf wire format. Each field is written only when
 * it differs from its default, 0, null or false, so a cleared instance encodes to zero bytes. The
 * runtime writes the nested message with a length prefix taken from the Resolution's own size, so
 * that class's computeSerializedSize and writeTo must agree.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ResContext extends MessageNano {
    public static volatile ResContext[] _emptyArray;
    public boolean found;
    /**
     * Null means absent; the message is allocated on demand while parsing.
     */
    public Resolution resolution;
    public long uid;

    public ResContext() {
        clear();
    }

    public static ResContext[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ResContext[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ResContext parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (ResContext) MessageNano.mergeFrom(new ResContext(), bytes);
    }

    public static ResContext parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ResContext().mergeFrom(codedInputByteBufferNano);
    }

    public ResContext clear() {
        this.uid = 0;
        // Drops the nested message rather than clearing it, so a later parse builds a fresh
        // Resolution.
        this.resolution = null;
        this.found = false;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        Resolution resolution = this.resolution;
        if (resolution != null) {
            // Counts the tag, the length prefix and the nested bytes; width 640 and height 480
            // give 6 nested bytes, so 8 in all.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, resolution);
        }
        boolean found = this.found;
        // Only true is written, and it costs 2 bytes: a tag plus a one-byte value.
        return found ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, found) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ResContext mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uid = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 18) {
                // Reuses an existing Resolution, so a repeated field 2 merges into it instead of
                // replacing it.
                if (this.resolution == null) {
                    this.resolution = new Resolution();
                }
                codedInputByteBufferNano.readMessage(this.resolution);
            } else if (readTag == 24) {
                this.found = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            codedOutputByteBufferNano.writeUInt64(1, uid);
        }
        Resolution resolution = this.resolution;
        if (resolution != null) {
            codedOutputByteBufferNano.writeMessage(2, resolution);
        }
        boolean found = this.found;
        if (found) {
            codedOutputByteBufferNano.writeBool(3, found);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
