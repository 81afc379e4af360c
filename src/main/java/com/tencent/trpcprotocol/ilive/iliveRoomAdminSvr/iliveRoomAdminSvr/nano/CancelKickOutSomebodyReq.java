/*
 * Request naming a room and three user ids (master, admin, target) as unsigned 64-bit protobuf
 * fields 1 to 4, encoded and decoded through the nano runtime. An id left at 0 is neither counted
 * nor written, so a reader cannot tell an omitted id from one set to 0. mergeFrom overwrites only
 * the ids it finds in the input and keeps the rest.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CancelKickOutSomebodyReq extends MessageNano {
    public static volatile CancelKickOutSomebodyReq[] _emptyArray;

    public static CancelKickOutSomebodyReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CancelKickOutSomebodyReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public long adminUid;
    public long masterUid;
    public long roomId;
    public long targetUid;

    public CancelKickOutSomebodyReq() {
        clear();
    }

    public CancelKickOutSomebodyReq clear() {
        roomId = 0L;
        masterUid = 0L;
        adminUid = 0L;
        targetUid = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: roomId 1 with the other ids at 0 encodes as two bytes, tag 8 then value 1. A
        // negative long, read as unsigned, needs a ten-byte varint.
        if (roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        if (masterUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, masterUid);
        }
        if (adminUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, adminUid);
        }
        if (targetUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, targetUid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        // Matches the fields and order of computeSerializedSize, since the output buffer is sized
        // from that count.
        if (roomId != 0L) {
            output.writeUInt64(1, roomId);
        }
        if (masterUid != 0L) {
            output.writeUInt64(2, masterUid);
        }
        if (adminUid != 0L) {
            output.writeUInt64(3, adminUid);
        }
        if (targetUid != 0L) {
            output.writeUInt64(4, targetUid);
        }
        super.writeTo(output);
    }

    public static CancelKickOutSomebodyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CancelKickOutSomebodyReq) MessageNano.mergeFrom(new CancelKickOutSomebodyReq(), data);
    }

    public static CancelKickOutSomebodyReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new CancelKickOutSomebodyReq().mergeFrom(input);
    }

    @Override
    public CancelKickOutSomebodyReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16, 24 and 32 are fields 1 to 4, each with wire type 0 (varint); a later
                // duplicate replaces an earlier value.
                case 8:
                    roomId = input.readUInt64();
                    break;
                case 16:
                    masterUid = input.readUInt64();
                    break;
                case 24:
                    adminUid = input.readUInt64();
                    break;
                case 32:
                    targetUid = input.readUInt64();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
