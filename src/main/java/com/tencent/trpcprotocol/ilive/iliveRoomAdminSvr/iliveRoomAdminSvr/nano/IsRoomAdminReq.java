/*
 * Holds three unsigned 64-bit ids and converts them to and from protobuf wire format through the
 * nano runtime, at field numbers 1, 2 and 3. A zero id is skipped both when sizing and when
 * writing, so computeSerializedSize and writeTo must test the same fields in the same way. Both
 * parseFrom methods run mergeFrom on a fresh instance that clear has zeroed.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IsRoomAdminReq extends MessageNano {
    /**
     * Built once by emptyArray under the library lock; volatile lets the unlocked first check see
     * the published array.
     */
    public static volatile IsRoomAdminReq[] _emptyArray;
    public long adminUid;
    public long masterUid;
    public long roomId;

    public IsRoomAdminReq() {
        clear();
    }

    public static IsRoomAdminReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new IsRoomAdminReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static IsRoomAdminReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (IsRoomAdminReq) MessageNano.mergeFrom(new IsRoomAdminReq(), data);
    }

    public IsRoomAdminReq clear() {
        this.roomId = 0L;
        this.masterUid = 0L;
        this.adminUid = 0L;
        // Minus one marks the cached size as unknown, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            // For example, roomId 300 costs one tag byte plus two varint bytes, 3 in all; a
            // negative long, read as unsigned, needs ten value bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        long masterUid = this.masterUid;
        if (masterUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, masterUid);
        }
        long adminUid = this.adminUid;
        return adminUid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(3, adminUid) : size;
    }

    @Override
    public IsRoomAdminReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type, so 8, 16 and 24 are fields 1
            // to 3 as varints, and zero means the input has ended. A repeated field overwrites the
            // earlier value, and fields absent from the input keep their current values.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            this.adminUid = input.readUInt64();
                        }
                    } else {
                        this.masterUid = input.readUInt64();
                    }
                } else {
                    this.roomId = input.readUInt64();
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        long masterUid = this.masterUid;
        if (masterUid != 0) {
            output.writeUInt64(2, masterUid);
        }
        long adminUid = this.adminUid;
        if (adminUid != 0) {
            output.writeUInt64(3, adminUid);
        }
        super.writeTo(output);
    }

    public static IsRoomAdminReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new IsRoomAdminReq().mergeFrom(input);
    }
}
