/*
 * Carries a room id, a master uid and a state value, and serialises them as protobuf nano fields 1
 * to 3, writing only non-zero values. computeSerializedSize() and writeTo() test the same
 * conditions in the same order. mergeFrom() overwrites each field it meets, so a later copy of a
 * field wins.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListRoomAdminReq extends MessageNano {

    public static volatile ListRoomAdminReq[] _emptyArray;
    public long roomId;
    public long masterUid;
    public int state;

    /**
     * Lazily builds one shared zero-length array behind the library's common lock, so callers
     * needing an empty ListRoomAdminReq[] do not allocate a new one each time.
     */
    public static ListRoomAdminReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListRoomAdminReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ListRoomAdminReq() {
        clear();
    }

    public ListRoomAdminReq clear() {
        roomId = 0L;
        masterUid = 0L;
        state = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        if (masterUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, masterUid);
        }
        // state is an int sent as uint32, so a negative value still counts as non-zero and is
        // sized as a large unsigned number: -1 takes 5 varint bytes plus the tag byte.
        if (state != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, state);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (roomId != 0L) {
            output.writeUInt64(1, roomId);
        }
        if (masterUid != 0L) {
            output.writeUInt64(2, masterUid);
        }
        if (state != 0) {
            output.writeUInt32(3, state);
        }
        super.writeTo(output);
    }

    @Override
    public ListRoomAdminReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                roomId = input.readUInt64();
            } else if (tag == 16) {
                masterUid = input.readUInt64();
            } else if (tag == 24) {
                state = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static ListRoomAdminReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ListRoomAdminReq) MessageNano.mergeFrom(new ListRoomAdminReq(), data);
    }

    /**
     * Reads until readTag returns 0 at the end of input, so the stream must be limited to this
     * message's bytes.
     */
    public static ListRoomAdminReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ListRoomAdminReq().mergeFrom(input);
    }
}
