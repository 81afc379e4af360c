/*
 * Holds three unsigned 64-bit ids and converts them to and from protobuf wire bytes with the nano
 * runtime. writeTo and computeSerializedSize skip any id equal to 0, so the reported size matches
 * the written bytes. mergeFrom starts from the current values, overwrites each id whose tag it
 * reads, and leaves absent ids as they were.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Asks whether a user may chat in a room.
 */
public final class GetChatStatusReq extends MessageNano {
    /**
     * Shared zero-length array built lazily under the runtime's global lock; volatile so the
     * double-checked read sees the fully built array.
     */
    public static volatile GetChatStatusReq[] _emptyArray;
    public long masterUid;
    public long roomId;
    public long uid;

    public static GetChatStatusReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetChatStatusReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetChatStatusReq() {
        clear();
    }

    public GetChatStatusReq clear() {
        this.masterUid = 0L;
        this.roomId = 0L;
        this.uid = 0L;
        // Resetting cachedSize to -1 forces the next size query to recompute rather than reuse a
        // size from before clear.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Ids are written as uint64 varints: 5 costs a one-byte tag plus one byte, while a
        // negative long is treated as unsigned and takes ten bytes.
        if (this.masterUid != 0L) {
            output.writeUInt64(1, this.masterUid);
        }
        if (this.roomId != 0L) {
            output.writeUInt64(2, this.roomId);
        }
        if (this.uid != 0L) {
            output.writeUInt64(3, this.uid);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.masterUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.masterUid);
        }
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
        }
        if (this.uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
        }
        return size;
    }

    public static GetChatStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetChatStatusReq(), data);
    }

    /**
     * Reads from an already positioned stream until end of input or an end-group tag.
     */
    public static GetChatStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetChatStatusReq().mergeFrom(input);
    }

    @Override
    public GetChatStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 8, 16 and 24 are fields 1 to 3 with varint wire type, (field << 3) | 0; 0
            // signals end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.masterUid = input.readUInt64();
                    break;
                case 16:
                    this.roomId = input.readUInt64();
                    break;
                case 24:
                    this.uid = input.readUInt64();
                    break;
                default:
                    // Unknown fields are skipped and not kept for re-serialization; false from
                    // parseUnknownField means an end-group tag, which ends the read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
