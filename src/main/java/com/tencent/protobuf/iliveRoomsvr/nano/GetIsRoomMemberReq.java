/*
 * Wraps a single unsigned 64-bit id for protobuf encoding with the nano runtime. The id is written
 * as field 1 only when it is nonzero, so a zero id produces an empty encoding and parses back as
 * zero.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetIsRoomMemberReq extends MessageNano {

    public static volatile GetIsRoomMemberReq[] _emptyArray;

    /**
     * Lazily builds one shared empty array with double-checked locking on the runtime's lock.
     */
    public static GetIsRoomMemberReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetIsRoomMemberReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public long subRoomid;


    public GetIsRoomMemberReq() {
        clear();
    }


    public GetIsRoomMemberReq clear() {
        subRoomid = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // For id 300 this adds 1 tag byte plus 2 varint bytes, so 3; for 0 it adds nothing.
        int size = super.computeSerializedSize();
        if (subRoomid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, subRoomid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (subRoomid != 0L) {
            output.writeUInt64(1, subRoomid);
        }
        super.writeTo(output);
    }

    public static GetIsRoomMemberReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetIsRoomMemberReq(), data);
    }

    public static GetIsRoomMemberReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetIsRoomMemberReq().mergeFrom(input);
    }

    @Override
    public GetIsRoomMemberReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false result ends parsing with the id read so
                    // far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // If field 1 appears more than once, each read overwrites the last, so the
                    // final occurrence wins.
                    subRoomid = input.readUInt64();
                    break;
                }
            }
        }
    }
}
