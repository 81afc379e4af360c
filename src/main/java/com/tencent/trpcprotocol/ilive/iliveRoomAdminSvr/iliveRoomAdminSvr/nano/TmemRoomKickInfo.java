/*
 * Records one kick from a room: an admin identified by two unsigned 64-bit ids, the removed member
 * by two more, and an end time, as fields 1 through 5. computeSerializedSize and writeTo emit only
 * non-zero fields, in ascending field order, and mergeFrom dispatches on each tag to fill the
 * matching field and skips any others. After a round trip a zero value and an absent field cannot
 * be told apart.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TmemRoomKickInfo extends MessageNano {
    public static volatile TmemRoomKickInfo[] _emptyArray;
    public long adminTinyid;
    public long adminUid;
    public long endTime;
    public long roommemTinyid;
    public long roommemUid;

    public TmemRoomKickInfo() {
        clear();
    }

    public static TmemRoomKickInfo[] emptyArray() {
        // Lazily builds one zero-length array shared by all callers; the second null check under
        // the lock stops two threads from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TmemRoomKickInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Resets every field to zero, so none of them is written until it is set.
     */
    public TmemRoomKickInfo clear() {
        this.adminUid = 0;
        this.adminTinyid = 0;
        this.roommemUid = 0;
        this.roommemTinyid = 0;
        this.endTime = 0;
        // Forces the next size request to recompute rather than reuse an earlier value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long adminUid = this.adminUid;
        if (adminUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, adminUid);
        }
        long adminTinyid = this.adminTinyid;
        if (adminTinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, adminTinyid);
        }
        long roommemUid = this.roommemUid;
        if (roommemUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, roommemUid);
        }
        long roommemTinyid = this.roommemTinyid;
        if (roommemTinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, roommemTinyid);
        }
        long endTime = this.endTime;
        // The last field is folded into the return; as with the others, a zero end time adds no
        // bytes.
        return endTime != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(5, endTime) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long adminUid = this.adminUid;
        if (adminUid != 0) {
            output.writeUInt64(1, adminUid);
        }
        long adminTinyid = this.adminTinyid;
        if (adminTinyid != 0) {
            output.writeUInt64(2, adminTinyid);
        }
        long roommemUid = this.roommemUid;
        if (roommemUid != 0) {
            output.writeUInt64(3, roommemUid);
        }
        long roommemTinyid = this.roommemTinyid;
        if (roommemTinyid != 0) {
            output.writeUInt64(4, roommemTinyid);
        }
        long endTime = this.endTime;
        if (endTime != 0) {
            output.writeUInt64(5, endTime);
        }
        super.writeTo(output);
    }

    public static TmemRoomKickInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (TmemRoomKickInfo) MessageNano.mergeFrom(new TmemRoomKickInfo(), data);
    }

    public static TmemRoomKickInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TmemRoomKickInfo().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public TmemRoomKickInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are the field number shifted left three bits, so 8, 16, 24, 32 and 40 are
            // fields 1 to 5 in varint form; the nested inequality chain is a dispatch on these
            // five values.
            if (tag == 8) {
                this.adminUid = input.readUInt64();
            } else if (tag != 16) {
                if (tag != 24) {
                    if (tag != 32) {
                        if (tag != 40) {
                            // Skipped fields let parsing go on; only a false result, as on an
                            // end-group tag, returns early with the fields read so far.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A negative Java long here means the wire value exceeded 2^63-1, so
                            // callers comparing times must treat it as unsigned.
                            this.endTime = input.readUInt64();
                        }
                    } else {
                        this.roommemTinyid = input.readUInt64();
                    }
                } else {
                    this.roommemUid = input.readUInt64();
                }
            } else {
                this.adminTinyid = input.readUInt64();
            }
        }
    }
}
