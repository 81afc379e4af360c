/*
 * Carries a request of four unsigned 64-bit ids and an unsigned 32-bit menu number, at protobuf
 * fields 1 to 5, and converts it to and from wire bytes with the nano runtime. A field equal to
 * zero is dropped on both the sizing and the writing path, so a default instance encodes to no
 * field bytes. Fields are written in field-number order, while mergeFrom accepts them in any order
 * and lets a later copy of a field replace an earlier one.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickOutSomebodyReq extends MessageNano {
    public static volatile KickOutSomebodyReq[] _emptyArray;
    public long adminUid;
    public long masterUid;
    public int menuId;
    public long roomId;
    public long targetUid;

    public KickOutSomebodyReq() {
        clear();
    }

    public static KickOutSomebodyReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickOutSomebodyReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KickOutSomebodyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KickOutSomebodyReq) MessageNano.mergeFrom(new KickOutSomebodyReq(), data);
    }

    public KickOutSomebodyReq clear() {
        this.roomId = 0L;
        this.masterUid = 0L;
        this.adminUid = 0L;
        this.targetUid = 0L;
        this.menuId = 0;
        // The cached size is reset after zeroing, so a length cached from earlier values is not
        // reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        long masterUid = this.masterUid;
        if (masterUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, masterUid);
        }
        long adminUid = this.adminUid;
        if (adminUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, adminUid);
        }
        long targetUid = this.targetUid;
        if (targetUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, targetUid);
        }
        int menuId = this.menuId;
        // menuId is written as uint32, so 5 costs one tag byte and one value byte, while a
        // negative int costs five value bytes.
        return menuId != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(5, menuId) : size;
    }

    @Override
    public KickOutSomebodyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 in varint form, each being the field
            // number times 8; readTag gives zero at the end of the input.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    // Other tags are skipped rather than rejected; a false result,
                                    // as for an end-group tag, ends the loop and returns what was
                                    // read so far.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        break;
                                    }
                                } else {
                                    // readUInt32 keeps all 32 bits, so a value above
                                    // Integer.MAX_VALUE lands in menuId as a negative int.
                                    this.menuId = input.readUInt32();
                                }
                            } else {
                                this.targetUid = input.readUInt64();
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
        long targetUid = this.targetUid;
        if (targetUid != 0) {
            output.writeUInt64(4, targetUid);
        }
        int menuId = this.menuId;
        if (menuId != 0) {
            output.writeUInt32(5, menuId);
        }
        // Base-class output follows the five fields; for MessageNano that adds nothing.
        super.writeTo(output);
    }

    public static KickOutSomebodyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickOutSomebodyReq().mergeFrom(input);
    }
}
