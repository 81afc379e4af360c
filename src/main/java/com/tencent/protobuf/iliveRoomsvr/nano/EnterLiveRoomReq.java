/*
 * Encodes a request to enter a live room as a protobuf nano message with eleven fields numbered 1
 * to 11: three uint64 values, three strings, three byte arrays, a boolean and a uint32. clear()
 * gives each field its zero, empty-string or EMPTY_BYTES default. computeSerializedSize() and
 * writeTo() walk the fields in ascending number order and skip any field still at its default.
 * mergeFrom() maps each incoming tag back to its field. clear() and all three methods share one
 * field-to-number mapping, so adding or renumbering a field means editing all four together.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class EnterLiveRoomReq extends MessageNano {
    public static volatile EnterLiveRoomReq[] _emptyArray;
    public String faceUrl;
    public boolean isMaster;
    public String machineCode;
    public String nickname;
    public byte[] businessData;
    public byte[] enterroomSig;
    public int roomType;
    public long rootid;
    public long subRoomid;
    public long tinyid;

    public EnterLiveRoomReq() {
        clear();
    }

    public static EnterLiveRoomReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EnterLiveRoomReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static EnterLiveRoomReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (EnterLiveRoomReq) MessageNano
                .mergeFrom(new EnterLiveRoomReq(), data);
    }

    /**
     * Run by the constructor as well. String fields get empty strings rather than null because the
     * size and write methods call equals on them.
     */
    public EnterLiveRoomReq clear() {
        this.subRoomid = 0L;
        this.faceUrl = "";
        this.isMaster = false;
        this.machineCode = "";
        this.tinyid = 0L;
        this.nickname = "";
        this.rootid = 0L;
        this.enterroomSig = WireFormatNano.EMPTY_BYTES;
        this.businessData = WireFormatNano.EMPTY_BYTES;
        // The field itself is declared after the methods; its place in the source has no bearing
        // on its wire number, which is 10.
        this.logoFullUrl = WireFormatNano.EMPTY_BYTES;
        this.roomType = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.subRoomid != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(1, this.subRoomid);
        }
        // Strings count as unset only when empty. A string field set to null makes this equals
        // call throw NullPointerException.
        if (!this.faceUrl.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, this.faceUrl);
        }
        // A boolean is written only when true and then costs 2 bytes: the tag 24 and a one-byte
        // varint.
        if (this.isMaster) {
            size += CodedOutputByteBufferNano
                    .computeBoolSize(3, this.isMaster);
        }
        if (!this.machineCode.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, this.machineCode);
        }
        if (this.tinyid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.tinyid);
        }
        if (!this.nickname.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(6, this.nickname);
        }
        if (this.rootid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.rootid);
        }
        // Byte fields are emitted only when non-empty by content. An 8-byte signature adds 10
        // bytes: one tag byte, one length byte and the 8 data bytes.
        if (!Arrays.equals(this.enterroomSig, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano
                    .computeBytesSize(8, this.enterroomSig);
        }
        if (!Arrays.equals(this.businessData, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano
                    .computeBytesSize(9, this.businessData);
        }
        if (!Arrays.equals(this.logoFullUrl, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano
                    .computeBytesSize(10, this.logoFullUrl);
        }
        if (this.roomType != 0) {
            // Field 11 still has a one-byte tag (88), so a roomType of 3 adds 2 bytes.
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(11, this.roomType);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in the same order and under the same skip tests as in
        // computeSerializedSize(), so the size reported for this message matches the bytes
        // actually emitted.
        if (this.subRoomid != 0L) {
            output.writeUInt64(1, this.subRoomid);
        }
        if (!this.faceUrl.equals("")) {
            output.writeString(2, this.faceUrl);
        }
        if (this.isMaster) {
            output.writeBool(3, this.isMaster);
        }
        if (!this.machineCode.equals("")) {
            output.writeString(4, this.machineCode);
        }
        if (this.tinyid != 0L) {
            output.writeUInt64(5, this.tinyid);
        }
        if (!this.nickname.equals("")) {
            output.writeString(6, this.nickname);
        }
        if (this.rootid != 0L) {
            output.writeUInt64(7, this.rootid);
        }
        if (!Arrays.equals(this.enterroomSig, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(8, this.enterroomSig);
        }
        if (!Arrays.equals(this.businessData, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(9, this.businessData);
        }
        if (!Arrays.equals(this.logoFullUrl, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.logoFullUrl);
        }
        if (this.roomType != 0) {
            output.writeUInt32(11, this.roomType);
        }
        super.writeTo(output);
    }

    public static EnterLiveRoomReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new EnterLiveRoomReq().mergeFrom(input);
    }

    public EnterLiveRoomReq mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        for (; ; ) {
            tag = input.readTag();
            // Varint fields use wire type 0 (8 for field 1, 88 for field 11), and strings and
            // bytes use type 2 (18 for field 2, 82 for field 10). Fields absent from the input
            // keep whatever they held before, because merging does not clear first.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.subRoomid = input.readUInt64();
                    break;
                case 18:
                    this.faceUrl = input.readString();
                    break;
                case 24:
                    this.isMaster = input.readBool();
                    break;
                case 34:
                    this.machineCode = input.readString();
                    break;
                case 40:
                    this.tinyid = input.readUInt64();
                    break;
                case 50:
                    this.nickname = input.readString();
                    break;
                case 56:
                    this.rootid = input.readUInt64();
                    break;
                case 66:
                    this.enterroomSig = input.readBytes();
                    break;
                case 74:
                    this.businessData = input.readBytes();
                    break;
                case 82:
                    this.logoFullUrl = input.readBytes();
                    break;
                case 88:
                    this.roomType = input.readUInt32();
                    break;
                default:
                    // Unrecognised fields are skipped; a false result, for an end-group tag, ends
                    // parsing with what was read.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }

    }

    /**
     * Wire field 10, read and written as raw bytes and defaulting to EMPTY_BYTES through clear().
     */
    public byte[] logoFullUrl;

}
