/*
 * Encodes four numeric fields in protobuf nano format: two unsigned 64-bit values as fields 1 and
 * 2, and two unsigned 32-bit values as fields 3 and 4. Every field is sized and written
 * unconditionally, so zero values still go on the wire. writeTo emits them in field-number order,
 * the same order computeSerializedSize counts them. mergeFrom accepts them in any order, and a
 * repeated tag overwrites the earlier value.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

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
    /**
     * A uint64 read into a signed long; values at or above 2^63 appear negative here.
     */
    public long roomID;
    /**
     * A uint32 kept in an int; wire values above 2147483647 read back negative.
     */
    public int roomType;
    public long uin;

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

    public SyncVideoPlayStat2RoomReq() {
        clear();
    }

    public SyncVideoPlayStat2RoomReq clear() {
        this.uin = 0;
        this.roomID = 0;
        this.roomType = 0;
        this.playState = 0;
        // -1 invalidates the cached size so the next serialization recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        // A uint64 varint takes 1 to 10 bytes; for example, uin 300 costs 1 tag byte plus 2 varint
        // bytes, because 300 needs 9 bits.
        size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        long roomID = this.roomID;
        size += CodedOutputByteBufferNano.computeUInt64Size(2, roomID);
        int roomType = this.roomType;
        size += CodedOutputByteBufferNano.computeUInt32Size(3, roomType);
        int playState = this.playState;
        return size + CodedOutputByteBufferNano.computeUInt32Size(4, playState);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uin = this.uin;
        output.writeUInt64(1, uin);
        long roomID = this.roomID;
        output.writeUInt64(2, roomID);
        int roomType = this.roomType;
        output.writeUInt32(3, roomType);
        int playState = this.playState;
        output.writeUInt32(4, playState);
        super.writeTo(output);
    }

    @Override
    public SyncVideoPlayStat2RoomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are the field number shifted left by 3 with wire type 0: 8, 16, 24 and 32 for
            // fields 1 to 4.
            if (tag == 8) {
                this.uin = input.readUInt64();
            } else if (tag == 16) {
                this.roomID = input.readUInt64();
            } else if (tag == 24) {
                this.roomType = input.readUInt32();
            } else if (tag == 32) {
                this.playState = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static SyncVideoPlayStat2RoomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The byte-array form reports malformed input as InvalidProtocolBufferNanoException rather
        // than a plain IOException.
        return (SyncVideoPlayStat2RoomReq) MessageNano.mergeFrom(new SyncVideoPlayStat2RoomReq(), data);
    }

    public static SyncVideoPlayStat2RoomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncVideoPlayStat2RoomReq().mergeFrom(input);
    }
}
