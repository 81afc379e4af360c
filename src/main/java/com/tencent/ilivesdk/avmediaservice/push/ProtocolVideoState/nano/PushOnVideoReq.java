/*
 * Holds a request to push a video operation between a source and destination uin within a room,
 * and encodes and decodes it in the protobuf nano wire format. Fields 1 to 7 (operType through
 * sig) are always written, even when zero or empty; fields 8 to 12 (roomSvrIP, videoChanel,
 * liveType, mainRoomID, fatherRoomID) are written only when non-zero. computeSerializedSize and
 * writeTo apply the same per-field conditions, and mergeFrom reads any field order. Parsing
 * through parseFrom begins from clear, so a field absent on the wire decodes as zero or an empty
 * byte array.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushOnVideoReq extends MessageNano {
    /**
     * Lazily created shared empty array; the volatile read outside the lock and the second null
     * check inside it keep creation to one instance.
     */
    public static volatile PushOnVideoReq[] _emptyArray;

    public long dstUin;
    public long fatherRoomID;
    public int liveType;
    public long mainRoomID;
    public int operType;
    public long roomID;
    /**
     * Unsigned 32-bit on the wire; a value whose top bit is set shows up as a negative int in
     * Java.
     */
    public int roomSvrIP;
    public int roomType;
    /**
     * Opaque bytes sent as field 7; it defaults to the library's shared empty array rather than
     * null, and writeTo still emits it when empty, as a tag and a zero length.
     */
    public byte[] sig;
    public long srcUin;
    public int srcUserType;
    public int videoChanel;

    public PushOnVideoReq() {
        clear();
    }

    public static PushOnVideoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushOnVideoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushOnVideoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        PushOnVideoReq pushOnVideoReq = new PushOnVideoReq();
        MessageNano.mergeFrom(pushOnVideoReq, data);
        return pushOnVideoReq;
    }

    /**
     * Returns this after resetting, so a caller can reuse one instance for a new message;
     * cachedSize of -1 forces the next size to be recomputed.
     */
    public PushOnVideoReq clear() {
        this.operType = 0;
        this.srcUin = 0;
        this.srcUserType = 0;
        this.roomID = 0;
        this.roomType = 0;
        this.dstUin = 0;
        this.sig = WireFormatNano.EMPTY_BYTES;
        this.roomSvrIP = 0;
        this.videoChanel = 0;
        this.liveType = 0;
        this.mainRoomID = 0;
        this.fatherRoomID = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // The always-present block: for a cleared request this sums to 14 bytes, two per field for
        // the six varints and two for the empty sig (tag plus zero length).
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.operType) + CodedOutputByteBufferNano.computeUInt64Size(2, this.srcUin) + CodedOutputByteBufferNano.computeUInt32Size(3, this.srcUserType) + CodedOutputByteBufferNano.computeUInt64Size(4, this.roomID) + CodedOutputByteBufferNano.computeUInt32Size(5, this.roomType) + CodedOutputByteBufferNano.computeUInt64Size(6, this.dstUin) + CodedOutputByteBufferNano.computeBytesSize(7, this.sig);
        // From here on, a zero value contributes nothing, so a receiver cannot tell an unset
        // optional field from one explicitly set to zero.
        int roomSvrIP = this.roomSvrIP;
        if (roomSvrIP != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, roomSvrIP);
        }
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, videoChanel);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, liveType);
        }
        long mainRoomID = this.mainRoomID;
        if (mainRoomID != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(11, mainRoomID);
        }
        long fatherRoomID = this.fatherRoomID;
        // For example, fatherRoomID of 1 adds two bytes (tag 96 plus varint 1) and fatherRoomID of
        // 0 adds none.
        return fatherRoomID != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(12, fatherRoomID) : computeSerializedSize;
    }

    /**
     * Writes fields in ascending field-number order with the same skip rules as
     * computeSerializedSize; changing one condition without the other makes the declared length
     * and the written bytes disagree.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt32(1, this.operType);
        codedOutputByteBufferNano.writeUInt64(2, this.srcUin);
        codedOutputByteBufferNano.writeUInt32(3, this.srcUserType);
        codedOutputByteBufferNano.writeUInt64(4, this.roomID);
        codedOutputByteBufferNano.writeUInt32(5, this.roomType);
        codedOutputByteBufferNano.writeUInt64(6, this.dstUin);
        codedOutputByteBufferNano.writeBytes(7, this.sig);
        // Optional fields are tested on local copies, matching the size calculation, so a zero
        // value is left off the wire.
        int roomSvrIP = this.roomSvrIP;
        if (roomSvrIP != 0) {
            codedOutputByteBufferNano.writeUInt32(8, roomSvrIP);
        }
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            codedOutputByteBufferNano.writeUInt32(9, videoChanel);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            codedOutputByteBufferNano.writeUInt32(10, liveType);
        }
        long mainRoomID = this.mainRoomID;
        if (mainRoomID != 0) {
            codedOutputByteBufferNano.writeUInt64(11, mainRoomID);
        }
        long fatherRoomID = this.fatherRoomID;
        if (fatherRoomID != 0) {
            codedOutputByteBufferNano.writeUInt64(12, fatherRoomID);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static PushOnVideoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new PushOnVideoReq().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Loops over tags until readTag returns 0 at end of input; repeated occurrences of the same
     * field overwrite, so the last one wins.
     */
    @Override
    public PushOnVideoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.operType = codedInputByteBufferNano.readUInt32();
                    break;
                case 16:
                    this.srcUin = codedInputByteBufferNano.readUInt64();
                    break;
                case 24:
                    this.srcUserType = codedInputByteBufferNano.readUInt32();
                    break;
                case 32:
                    this.roomID = codedInputByteBufferNano.readUInt64();
                    break;
                case 40:
                    this.roomType = codedInputByteBufferNano.readUInt32();
                    break;
                case 48:
                    this.dstUin = codedInputByteBufferNano.readUInt64();
                    break;
                // 58 is field 7 with wire type 2 (7<<3|2), a length-prefixed byte array; the
                // others here are varints, such as 96 for field 12.
                case 58:
                    this.sig = codedInputByteBufferNano.readBytes();
                    break;
                case 64:
                    this.roomSvrIP = codedInputByteBufferNano.readUInt32();
                    break;
                case 72:
                    this.videoChanel = codedInputByteBufferNano.readUInt32();
                    break;
                case 80:
                    this.liveType = codedInputByteBufferNano.readUInt32();
                    break;
                case 88:
                    this.mainRoomID = codedInputByteBufferNano.readUInt64();
                    break;
                case 96:
                    this.fatherRoomID = codedInputByteBufferNano.readUInt64();
                    break;
                // Any other tag is skipped by the library and reading continues; only a tag it
                // cannot skip stops parsing and returns what was read so far.
                default:
                    if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
