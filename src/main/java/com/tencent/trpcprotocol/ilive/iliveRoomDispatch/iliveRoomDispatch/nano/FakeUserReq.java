/*
 * Carries three unsigned 64-bit numbers as a protocol buffer nano message: roomId (field 1),
 * userNum (field 2) and op (field 3). Zero is the default and is never written.
 * computeSerializedSize and writeTo must therefore apply the same non-zero tests in the same field
 * order, or the cached size will not match the bytes produced. mergeFrom overwrites each field it
 * meets, so a field absent from the input keeps its current value rather than being reset.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FakeUserReq extends MessageNano {
    public static volatile FakeUserReq[] _emptyArray;
    /**
     * Stored in a Java long: wire values above Long.MAX_VALUE arrive as negative numbers, and any
     * negative value is encoded as a ten-byte varint.
     */
    public long op;
    public long roomId;
    public long userNum;

    public static FakeUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FakeUserReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public FakeUserReq() {
        clear();
    }

    /**
     * Resets every field to zero, so a cleared message writes none of its own fields; returns this
     * so calls can be chained.
     */
    public FakeUserReq clear() {
        this.roomId = 0;
        this.userNum = 0;
        this.op = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        long userNum = this.userNum;
        if (userNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, userNum);
        }
        long op = this.op;
        return op != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(3, op) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        long userNum = this.userNum;
        if (userNum != 0) {
            output.writeUInt64(2, userNum);
        }
        long op = this.op;
        if (op != 0) {
            output.writeUInt64(3, op);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public FakeUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint); for example, (3
            // << 3) | 0 = 24.
            if (tag == 8) {
                this.roomId = input.readUInt64();
            } else if (tag == 16) {
                this.userNum = input.readUInt64();
            } else if (tag != 24) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.op = input.readUInt64();
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when data is malformed or truncated.
     */
    public static FakeUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (FakeUserReq) MessageNano.mergeFrom(new FakeUserReq(), data);
    }

    public static FakeUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FakeUserReq().mergeFrom(input);
    }
}
