/*
 * Encodes a paged request with four unsigned 64-bit fields: roomId (1), index (2), num (3) and
 * shard (4). Zero means unset. computeSerializedSize adds a field's encoded length only when the
 * field is non-zero, and writeTo emits the fields in the same order under the same test, so a
 * request whose fields are all zero writes none of them. mergeFrom dispatches on the tag and skips
 * unknown fields, so it can read input that carries fields beyond these four.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetKickUserListReq extends MessageNano {
    public static volatile GetKickUserListReq[] _emptyArray;
    public long index;
    public long num;
    public long roomId;
    public long shard;

    public static GetKickUserListReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetKickUserListReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetKickUserListReq() {
        clear();
    }

    public GetKickUserListReq clear() {
        this.roomId = 0;
        this.index = 0;
        this.num = 0;
        this.shard = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Example: with roomId = 300 and every other field zero, the size is 1 tag byte plus a
        // 2-byte varint (300 needs two 7-bit groups), giving 3 bytes.
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        long index = this.index;
        if (index != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, index);
        }
        long num = this.num;
        if (num != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, num);
        }
        long shard = this.shard;
        return shard != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(4, shard) : size;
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
        long num = this.num;
        if (num != 0) {
            output.writeUInt64(3, num);
        }
        long shard = this.shard;
        if (shard != 0) {
            output.writeUInt64(4, shard);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GetKickUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The tag is (field << 3) | wire type 0, so tags 8, 16, 24 and 32 map to fields 1 to
            // 4; if a tag appears twice, the later value overwrites the earlier one.
            if (tag == 8) {
                this.roomId = input.readUInt64();
            } else if (tag == 16) {
                this.index = input.readUInt64();
            } else if (tag == 24) {
                this.num = input.readUInt64();
            } else if (tag != 32) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.shard = input.readUInt64();
            }
        }
    }

    /**
     * Starts from a cleared instance, so any field missing from data reads as zero.
     */
    public static GetKickUserListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetKickUserListReq) MessageNano.mergeFrom(new GetKickUserListReq(), data);
    }

    public static GetKickUserListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetKickUserListReq().mergeFrom(input);
    }
}
