/*
 * Represents a request for one page of a member list, with three unsigned 64-bit fields: roomId
 * (1), index (2) and size (3). Zero values count as unset and are left out of both the size
 * computation and the output, which visit the fields in the same order. mergeFrom reads the varint
 * tags 8, 16 and 24, overwrites the matching field, and skips anything else until the input ends.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetMemberListReq extends MessageNano {
    public static volatile GetMemberListReq[] _emptyArray;
    public long index;
    public long roomId;
    public long size;

    public static GetMemberListReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetMemberListReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetMemberListReq() {
        clear();
    }

    public GetMemberListReq clear() {
        this.roomId = 0;
        this.index = 0;
        this.size = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Example: roomId = 5, index = 0 and size = 20 give 2 bytes for field 1 (tag plus value),
        // nothing for field 2 and 2 bytes for field 3, a total of 4.
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        long index = this.index;
        if (index != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, index);
        }
        // Copied into listSize because the local running total is already called size; a plain
        // size here would mean the total, not the field.
        long listSize = this.size;
        return listSize != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(3, listSize) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        long index = this.index;
        if (index != 0) {
            output.writeUInt64(2, index);
        }
        long listSize = this.size;
        if (listSize != 0) {
            output.writeUInt64(3, listSize);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GetMemberListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.roomId = input.readUInt64();
            } else if (tag == 16) {
                this.index = input.readUInt64();
            } else if (tag != 24) {
                // If an unknown field cannot be skipped, parsing ends early and keeps the fields
                // read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.size = input.readUInt64();
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes; fields absent from data stay
     * zero.
     */
    public static GetMemberListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetMemberListReq) MessageNano.mergeFrom(new GetMemberListReq(), data);
    }

    public static GetMemberListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetMemberListReq().mergeFrom(input);
    }
}
