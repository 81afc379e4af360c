/*
 * Describes one admin entry with two 64-bit ids, nickname, face, sign and faceUrl byte arrays and
 * a gender flag as fields 1 to 7; PushMsg_RoomAdminList nests instances of it as repeated entries.
 * Serialization emits fields in ascending field number, omitting zero, false and empty ones.
 * computeSerializedSize must skip exactly the fields that writeTo skips, because when nested its
 * result is written as the entry's length prefix. Parsing reads tags until the end of the entry,
 * overwriting each field with its last occurrence.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class RoomAdminDetail extends MessageNano {
    /**
     * Zero-length array created once and shared; PushMsg_RoomAdminList.clear uses it as the
     * default value for its admins field.
     */
    public static volatile RoomAdminDetail[] _emptyArray;
    public long adminTinyid;
    public long adminUin;
    public byte[] face;
    public byte[] faceUrl;
    public boolean gender;
    public byte[] nickname;
    public byte[] sign;

    public RoomAdminDetail() {
        clear();
    }

    public static RoomAdminDetail[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomAdminDetail[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RoomAdminDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (RoomAdminDetail) MessageNano.mergeFrom(new RoomAdminDetail(), data);
    }

    public RoomAdminDetail clear() {
        this.adminUin = 0;
        this.adminTinyid = 0;
        // A single empty constant for all four byte fields keeps each of them equal to the value
        // the emptiness checks compare against.
        byte[] empty = WireFormatNano.EMPTY_BYTES;
        this.nickname = empty;
        this.face = empty;
        this.sign = empty;
        this.gender = false;
        this.faceUrl = empty;
        // Clearing the cached size forces a recount, so a parent's length prefix reflects the
        // reset fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long adminUin = this.adminUin;
        if (adminUin != 0) {
            // An adminUin of 300 costs 1 tag byte plus 2 varint bytes; a negative long costs 10
            // varint bytes because it is written unsigned.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, adminUin);
        }
        long adminTinyid = this.adminTinyid;
        if (adminTinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, adminTinyid);
        }
        if (!Arrays.equals(this.nickname, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.nickname);
        }
        if (!Arrays.equals(this.face, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.face);
        }
        if (!Arrays.equals(this.sign, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.sign);
        }
        boolean gender = this.gender;
        if (gender) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, gender);
        }
        // Example: an adminUin of 1, a 4-byte nickname and gender true, with the other fields at
        // default, give 2 + 6 + 2 = 10 bytes, which becomes the length prefix when the entry is
        // nested.
        return !Arrays.equals(this.faceUrl, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(7, this.faceUrl) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long adminUin = this.adminUin;
        if (adminUin != 0) {
            output.writeUInt64(1, adminUin);
        }
        long adminTinyid = this.adminTinyid;
        if (adminTinyid != 0) {
            output.writeUInt64(2, adminTinyid);
        }
        if (!Arrays.equals(this.nickname, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.nickname);
        }
        if (!Arrays.equals(this.face, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.face);
        }
        if (!Arrays.equals(this.sign, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.sign);
        }
        boolean gender = this.gender;
        if (gender) {
            output.writeBool(6, gender);
        }
        if (!Arrays.equals(this.faceUrl, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, this.faceUrl);
        }
        super.writeTo(output);
    }

    public static RoomAdminDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomAdminDetail().mergeFrom(input);
    }

    @Override
    public RoomAdminDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Each tag is the field number times 8 plus the wire type: 8 and 16 are varint
                // fields 1 and 2; 26, 34, 42 and 58 are length-delimited fields 3, 4, 5 and 7; and
                // 48 is the varint bool field 6.
                if (tag == 8) {
                    this.adminUin = input.readUInt64();
                } else if (tag == 16) {
                    this.adminTinyid = input.readUInt64();
                } else if (tag == 26) {
                    this.nickname = input.readBytes();
                } else if (tag == 34) {
                    this.face = input.readBytes();
                } else if (tag == 42) {
                    this.sign = input.readBytes();
                } else if (tag == 48) {
                    this.gender = input.readBool();
                } else if (tag == 58) {
                    this.faceUrl = input.readBytes();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // When read through readMessage, the input is bounded to this entry's length, so
                // tag 0 here marks the end of the entry rather than the end of the whole buffer.
                return this;
            }
        }
    }
}
