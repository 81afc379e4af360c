/*
 * Carries an unsigned 32-bit type and an opaque byte payload as a protobuf nano message. Both
 * fields are written in field-number order and only when they differ from the cleared state: type
 * when non-zero, dataCtx when it holds at least one byte. computeSerializedSize applies the same
 * two checks as writeTo, so the precomputed size matches the bytes emitted. mergeFrom fills the
 * fields back from tags 8 and 18.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class RoomPrepareContext extends MessageNano {
    public static volatile RoomPrepareContext[] _emptyArray;
    public byte[] dataCtx;
    public int type;

    public static RoomPrepareContext[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomPrepareContext[0];
                }
            }
        }
        return _emptyArray;
    }

    public RoomPrepareContext() {
        clear();
    }

    public RoomPrepareContext clear() {
        this.type = 0;
        // The default is the library's shared empty array. The serializers compare contents with
        // Arrays.equals, so any zero-length array, shared or not, counts as unset.
        this.dataCtx = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int type = this.type;
        if (type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
        }
        // A bytes field costs a one-byte tag, a varint length and the payload, so a 3-byte dataCtx
        // adds 1 + 1 + 3 = 5 bytes.
        return !Arrays.equals(this.dataCtx, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.dataCtx) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int type = this.type;
        if (type != 0) {
            output.writeUInt32(1, type);
        }
        if (!Arrays.equals(this.dataCtx, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.dataCtx);
        }
        super.writeTo(output);
    }

    /**
     * Nothing is reset before reading, so fields absent from the input keep their current values.
     * Call clear first when parsing into a reused instance.
     */
    public RoomPrepareContext mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2).
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.dataCtx = input.readBytes();
                }
            } else {
                this.type = input.readUInt32();
            }
        }
    }

    public static RoomPrepareContext parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (RoomPrepareContext) MessageNano.mergeFrom(new RoomPrepareContext(), data);
    }

    public static RoomPrepareContext parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomPrepareContext().mergeFrom(input);
    }
}
