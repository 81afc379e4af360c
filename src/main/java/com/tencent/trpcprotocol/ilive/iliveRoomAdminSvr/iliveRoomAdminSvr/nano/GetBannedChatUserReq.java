/*
 * Holds four scalar request fields and moves them to and from protobuf wire bytes through the nano
 * runtime. clear resets every field to zero and marks the cached size stale. writeTo and
 * computeSerializedSize skip zero fields under the same conditions, so the reported size matches
 * the bytes written. mergeFrom reads tags until end of input and overwrites each field it meets.
 * Longs travel as uint64 varints and ints as uint32 varints.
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
 * Asks for one page of the users banned from chatting.
 */
public final class GetBannedChatUserReq extends MessageNano {
    /**
     * Shared zero-length array, created once on the first emptyArray call; volatile so the
     * double-checked lock publishes the finished array to other threads.
     */
    public static volatile GetBannedChatUserReq[] _emptyArray;
    public long masterUid;
    public long roomId;
    public int pageNum;
    public int qunatity;

    public static GetBannedChatUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetBannedChatUserReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetBannedChatUserReq() {
        clear();
    }

    public GetBannedChatUserReq clear() {
        this.masterUid = 0L;
        this.roomId = 0L;
        this.pageNum = 0;
        this.qunatity = 0;
        // -1 marks the cached serialized size as unknown, so the next size query recomputes it
        // instead of reusing a size from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default and is left off the wire; a reader that finds no field 1 keeps
        // masterUid at 0, so the round trip still yields the same value.
        if (this.masterUid != 0L) {
            output.writeUInt64(1, this.masterUid);
        }
        if (this.roomId != 0L) {
            output.writeUInt64(2, this.roomId);
        }
        // pageNum and qunatity go out as uint32: a negative int is sent as its unsigned 32-bit
        // value, e.g. -1 as 4294967295, in five bytes, and readUInt32 returns the same int.
        if (this.pageNum != 0) {
            output.writeUInt32(3, this.pageNum);
        }
        if (this.qunatity != 0) {
            output.writeUInt32(4, this.qunatity);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must check the same conditions in the same order as writeTo; MessageNano stores the
        // result in cachedSize.
        int size = super.computeSerializedSize();
        if (this.masterUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.masterUid);
        }
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
        }
        if (this.pageNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.pageNum);
        }
        if (this.qunatity != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.qunatity);
        }
        return size;
    }

    /**
     * Parses a whole byte array into a fresh message; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static GetBannedChatUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetBannedChatUserReq(), data);
    }

    public static GetBannedChatUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetBannedChatUserReq().mergeFrom(input);
    }

    @Override
    public GetBannedChatUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag packs (field << 3) | wireType: 8 is field 1 varint, 16 field 2, 24 field 3, 32
            // field 4; readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A field seen twice simply overwrites the earlier value, so the last one
                    // wins.
                    this.masterUid = input.readUInt64();
                    break;
                case 16:
                    this.roomId = input.readUInt64();
                    break;
                case 24:
                    this.pageNum = input.readUInt32();
                    break;
                case 32:
                    this.qunatity = input.readUInt32();
                    break;
                default:
                    // Any other tag, including a known field number with an unexpected wire type,
                    // is skipped and dropped; false means an end-group tag, which stops parsing
                    // with what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
