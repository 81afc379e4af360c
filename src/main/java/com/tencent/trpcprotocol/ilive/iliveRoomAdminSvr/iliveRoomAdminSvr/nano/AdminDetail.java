/*
 * Holds one admin's profile record, made of a numeric uid, four strings and two flags, and
 * converts it to and from protobuf wire format through the nano runtime. clear sets every field to
 * its zero value. computeSerializedSize and writeTo both skip any field still at that value, so a
 * fully default record adds no bytes of its own. mergeFrom reads tags until the input ends and
 * overwrites only the fields it meets.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdminDetail extends MessageNano {
    /**
     * Shared zero-length array, built on the first call to emptyArray; volatile so a thread that
     * sees it non-null also sees a fully built array.
     */
    public static volatile AdminDetail[] _emptyArray;

    public static AdminDetail[] emptyArray() {
        // Double-checked locking: the lock is taken only while the array is unset, and the inner
        // check keeps two racing threads from each assigning one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AdminDetail[0];
                }
            }
        }
        return _emptyArray;
    }

    public boolean gender;
    public boolean isAdminInRoom;
    public String face;
    public String faceUrl;
    public String nickname;
    public String sign;
    public long uid;

    public AdminDetail() {
        clear();
    }

    public AdminDetail clear() {
        uid = 0L;
        nickname = "";
        face = "";
        sign = "";
        gender = false;
        faceUrl = "";
        isAdminInRoom = false;
        // -1 marks the size cached by MessageNano as stale, so the next getSerializedSize
        // recomputes it after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each field counts only when it is not at its default. The string fields must be
        // non-null, because equals is called on them. Example: uid 300 costs a tag byte plus a
        // two-byte varint, 3 bytes; nickname "abc" costs tag, length and three bytes, 5 bytes.
        if (uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        if (!nickname.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, nickname);
        }
        if (!face.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, face);
        }
        if (!sign.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, sign);
        }
        if (gender) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, gender);
        }
        if (!faceUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, faceUrl);
        }
        if (isAdminInRoom) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, isAdminInRoom);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes exactly the fields counted in computeSerializedSize; MessageNano.toByteArray
        // sizes its buffer from that count before calling this, so the two must change together.
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (!nickname.equals("")) {
            output.writeString(2, nickname);
        }
        if (!face.equals("")) {
            output.writeString(3, face);
        }
        if (!sign.equals("")) {
            output.writeString(4, sign);
        }
        if (gender) {
            output.writeBool(5, gender);
        }
        if (!faceUrl.equals("")) {
            output.writeString(6, faceUrl);
        }
        if (isAdminInRoom) {
            output.writeBool(7, isAdminInRoom);
        }
        super.writeTo(output);
    }

    public static AdminDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (AdminDetail) MessageNano.mergeFrom(new AdminDetail(), data);
    }

    public static AdminDetail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AdminDetail().mergeFrom(input);
    }

    @Override
    public AdminDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 varint, 18 is field 2 length-delimited, 56 is field 7 varint. Tag 0 means the
            // input is exhausted.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    uid = input.readUInt64();
                    break;
                case 18:
                    nickname = input.readString();
                    break;
                case 26:
                    face = input.readString();
                    break;
                case 34:
                    sign = input.readString();
                    break;
                case 40:
                    gender = input.readBool();
                    break;
                case 50:
                    faceUrl = input.readString();
                    break;
                case 56:
                    isAdminInRoom = input.readBool();
                    break;
                default:
                    // Skips a field it does not know and keeps reading; a false return, as for an
                    // end-group tag, stops parsing this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
