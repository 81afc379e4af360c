/*
 * Request message carrying a sub-room id (uint64, field 1) and a start index (uint32, field 2).
 * Callers set the two public fields and then serialize with writeTo. The size is taken from
 * computeSerializedSize, whose conditions match writeTo's. mergeFrom and parseFrom do the reverse
 * on received bytes, leaving unset fields at the zero values clear() gives them.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Asks for one page of a sub-room's members, starting at index.
 */
public final class GetUserListPagedReq extends MessageNano {
    public static volatile GetUserListPagedReq[] _emptyArray;
    /**
     * Held in a long, so ids above Long.MAX_VALUE read back as negative numbers.
     */
    public long subRoomid;
    /**
     * An index of 0 is never written, so a first page starting at 0 serializes with only the room
     * id.
     */
    public int index;

    public static GetUserListPagedReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetUserListPagedReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetUserListPagedReq() {
        clear();
    }

    /**
     * Sets both fields to zero and marks any cached size stale, so it can reset a message for
     * reuse.
     */
    public GetUserListPagedReq clear() {
        this.subRoomid = 0L;
        this.index = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are written only when nonzero; a default request serializes to zero bytes.
        if (this.subRoomid != 0L) {
            output.writeUInt64(1, this.subRoomid);
        }
        if (this.index != 0) {
            output.writeUInt32(2, this.index);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.subRoomid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.subRoomid);
        }
        if (this.index != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.index);
        }
        return size;
    }

    public static GetUserListPagedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetUserListPagedReq(), data);
    }

    public static GetUserListPagedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetUserListPagedReq().mergeFrom(input);
    }

    @Override
    public GetUserListPagedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 (1*8+0) and tag 16 is field 2 (2*8+0), both varints; 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.subRoomid = input.readUInt64();
                    break;
                case 16:
                    this.index = input.readUInt32();
                    break;
                default:
                    // Any other tag is skipped. A false result, meaning an end-group tag, ends the
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
