/*
 * Holds a room id and two paging numbers and turns them into protobuf wire bytes and back through
 * the nano runtime. clear zeroes all three and invalidates the cached size. writeTo and
 * computeSerializedSize check the same zero conditions in the same order, so the size matches the
 * output. mergeFrom reads tags until end of input, overwriting each field it meets.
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
 * Asks for one page of the users kicked out of a room.
 */
public final class GetKickOutUserReq extends MessageNano {
    /**
     * Shared zero-length array for callers that need an empty GetKickOutUserReq[]; built once
     * under InternalNano's lock and published through the volatile field.
     */
    public static volatile GetKickOutUserReq[] _emptyArray;
    public long roomId;
    public int pageNum;
    public int qunatity;

    public static GetKickOutUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetKickOutUserReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetKickOutUserReq() {
        clear();
    }

    public GetKickOutUserReq clear() {
        this.roomId = 0L;
        this.pageNum = 0;
        this.qunatity = 0;
        // -1 invalidates any size cached before the reset, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields equal to 0 are omitted, and on parse an omitted field stays 0, so zero
        // round-trips with no bytes. roomId is field 1 here, with pageNum at 2 and qunatity at 3.
        if (this.roomId != 0L) {
            output.writeUInt64(1, this.roomId);
        }
        if (this.pageNum != 0) {
            output.writeUInt32(2, this.pageNum);
        }
        // A negative int written as uint32 takes five bytes, and readUInt32 returns the same int.
        if (this.qunatity != 0) {
            output.writeUInt32(3, this.qunatity);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must stay in step with writeTo; any field added to one needs the same condition in the
        // other, or the cached size will disagree with the output.
        int size = super.computeSerializedSize();
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
        }
        if (this.pageNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.pageNum);
        }
        if (this.qunatity != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.qunatity);
        }
        return size;
    }

    /**
     * Builds a fresh message from a full byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static GetKickOutUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetKickOutUserReq(), data);
    }

    public static GetKickOutUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetKickOutUserReq().mergeFrom(input);
    }

    @Override
    public GetKickOutUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1, 16 field 2 and 24 field 3, all varint; readTag yields 0 once input
            // is exhausted.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.roomId = input.readUInt64();
                    break;
                case 16:
                    this.pageNum = input.readUInt32();
                    break;
                case 24:
                    this.qunatity = input.readUInt32();
                    break;
                default:
                    // Unrecognized tags are skipped; an end-group tag makes parseUnknownField
                    // return false, and parsing ends with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
