/*
 * Protobuf nano message with four varint fields: uin (1) and roomID (2) as uint64, and roomType
 * (3) and playState (4) as uint32. clear sets all four to zero. computeSerializedSize and writeTo
 * must cover the same fields with the same types so that the size the MessageNano base computes
 * agrees with the bytes written, and mergeFrom maps each tag back to its field.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncVideoPlayStat2RoomReq extends MessageNano {
    public static volatile SyncVideoPlayStat2RoomReq[] _emptyArray;
    public int playState;
    public long roomID;
    public int roomType;
    public long uin;

    public SyncVideoPlayStat2RoomReq() {
        clear();
    }

    public static SyncVideoPlayStat2RoomReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SyncVideoPlayStat2RoomReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SyncVideoPlayStat2RoomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return ((SyncVideoPlayStat2RoomReq) MessageNano.mergeFrom(new SyncVideoPlayStat2RoomReq(), data));
    }

    public SyncVideoPlayStat2RoomReq clear() {
        // All four fields start at zero, and zero values are still serialized because writeTo
        // makes no default checks.
        this.uin = 0;
        this.roomID = 0;
        this.roomType = 0;
        this.playState = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Every field is always counted; with all four at zero the body is 8 bytes, one tag byte
        // and one value byte per field.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID) + CodedOutputByteBufferNano.computeUInt32Size(3, this.roomType) + CodedOutputByteBufferNano.computeUInt32Size(4, this.playState);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field numbers 1 to 4 used here must match the tag constants tested in mergeFrom.
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.roomType);
        output.writeUInt32(4, this.playState);
        super.writeTo(output);
    }

    public static SyncVideoPlayStat2RoomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncVideoPlayStat2RoomReq().mergeFrom(input);
    }

    public SyncVideoPlayStat2RoomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are the field number times 8 plus wire type 0, giving 8, 16, 24 and 32 for
            // fields 1 to 4; a later duplicate of a field overwrites the earlier value.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.playState = input.readUInt32();
                        }
                    } else {
                        this.roomType = input.readUInt32();
                    }
                } else {
                    this.roomID = input.readUInt64();
                }
            } else {
                this.uin = input.readUInt64();
            }
        }
    }
}
