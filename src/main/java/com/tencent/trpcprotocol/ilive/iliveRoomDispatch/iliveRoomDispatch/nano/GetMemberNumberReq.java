/*
 * Holds a single room id as a protobuf nano message and converts it to and from the wire format.
 * To serialize, a caller sets roomId and goes through MessageNano, which calls
 * computeSerializedSize before writeTo. Parsing goes through parseFrom into mergeFrom. Field 1 is
 * written only when nonzero, so a default message encodes to zero bytes.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetMemberNumberReq extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray. It is volatile so that a thread
     * seeing it non-null also sees the finished array under the double-checked lock.
     */
    public static volatile GetMemberNumberReq[] _emptyArray;
    public long roomId;

    public GetMemberNumberReq() {
        clear();
    }

    public static GetMemberNumberReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetMemberNumberReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetMemberNumberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetMemberNumberReq(), data);
    }

    public GetMemberNumberReq clear() {
        this.roomId = 0;
        // -1 marks the size as not yet computed, so the next size query recomputes it instead of
        // reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            // Example: roomId 300 costs one tag byte plus a two-byte varint, adding 3. As uint64,
            // a negative long is taken as its unsigned 64-bit value and needs ten varint bytes.
            return size + CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        super.writeTo(output);
    }

    public GetMemberNumberReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at end of input, which ends the message with the fields read so
            // far.
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other tag is skipped, and a
            // false return from parseUnknownField stops parsing early. If field 1 repeats, the
            // last value wins.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.roomId = input.readUInt64();
            }
        }
    }

    public static GetMemberNumberReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetMemberNumberReq().mergeFrom(input);
    }
}
