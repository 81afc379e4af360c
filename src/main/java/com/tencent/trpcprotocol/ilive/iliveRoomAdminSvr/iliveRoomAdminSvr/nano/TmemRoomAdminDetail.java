/*
 * Holds one room admin entry as a protobuf nano message with two unsigned 64-bit fields, numbered
 * 3 and 5. Construction clears both fields. writeTo and computeSerializedSize emit only non-zero
 * fields, in the same order, and mergeFrom reads them back by tag, so a default message encodes to
 * no bytes of its own.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TmemRoomAdminDetail extends MessageNano {
    /**
     * A shared zero-length array, built lazily by emptyArray and reused so callers need not
     * allocate one for each empty list.
     */
    public static volatile TmemRoomAdminDetail[] _emptyArray;
    public long adminUid;
    public long rightsMask;

    public TmemRoomAdminDetail() {
        clear();
    }

    public static TmemRoomAdminDetail[] emptyArray() {
        if (_emptyArray == null) {
            // The null check is repeated under the library's init lock, and the volatile field
            // makes the stored array visible to other threads.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TmemRoomAdminDetail[0];
                }
            }
        }
        return _emptyArray;
    }

    public TmemRoomAdminDetail clear() {
        this.adminUid = 0;
        this.rightsMask = 0;
        // -1 marks the cached serialized size as not yet computed, so the next size request
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long adminUid = this.adminUid;
        if (adminUid != 0) {
            // A negative long stands for a value above 2^63-1 read as unsigned, and takes the full
            // ten varint bytes plus one tag byte.
            size += CodedOutputByteBufferNano.computeUInt64Size(3, adminUid);
        }
        long rightsMask = this.rightsMask;
        return rightsMask != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(5, rightsMask) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long adminUid = this.adminUid;
        if (adminUid != 0) {
            output.writeUInt64(3, adminUid);
        }
        long rightsMask = this.rightsMask;
        if (rightsMask != 0) {
            output.writeUInt64(5, rightsMask);
        }
        super.writeTo(output);
    }

    public static TmemRoomAdminDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (TmemRoomAdminDetail) MessageNano.mergeFrom(new TmemRoomAdminDetail(), data);
    }

    public static TmemRoomAdminDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TmemRoomAdminDetail().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public TmemRoomAdminDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type, so 24 is field
            // 3 and 40 is field 5, both varints; a repeated tag overwrites the field, keeping the
            // last value.
            if (tag == 24) {
                this.adminUid = input.readUInt64();
            } else if (tag != 40) {
                // Other fields are skipped; a false result, as on an end-group tag, stops parsing
                // and returns what was read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.rightsMask = input.readUInt64();
            }
        }
    }
}
