/*
 * Carries one administrator's details: two uint64 ids (fields 1 and 2), byte fields nickname,
 * face, sign and faceUrl (3, 4, 5, 7) and a bool gender (6). Instances start cleared and are
 * filled from wire bytes by mergeFrom through either parseFrom. They are encoded by sizing first
 * with computeSerializedSize and then writing with writeTo, and both must check the same fields in
 * the same order. Text-like values stay raw byte arrays, and no character decoding happens here.
 */
package com.tencent.livechatcheck.nano;

/** 
 * 管理员详情
 */
public final class RoomAdminDetail extends com.google.protobuf.nano.MessageNano {

    public static volatile RoomAdminDetail[] _emptyArray;

    /**
     * The unsynchronized check skips the lock once the array exists, and the second check inside
     * the lock stops two racing threads from both assigning.
     */
    public static RoomAdminDetail[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomAdminDetail[0];
                }
            }
        }
        return _emptyArray;
    }

    public long adminUin;

    public long adminTinyid;

    public byte[] nickname;

    public byte[] face;

    public byte[] sign;

    public boolean gender;

    public byte[] faceUrl;

    public RoomAdminDetail() {
        clear();
    }

    public static RoomAdminDetail parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new RoomAdminDetail(), data);
    }

    /**
     * Byte fields are reset to the shared empty array rather than null, and the Arrays.equals
     * tests below treat that array as unset.
     */
    public RoomAdminDetail clear() {
        adminUin = 0L;
        adminTinyid = 0L;
        nickname = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        face = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        sign = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        gender = false;
        faceUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each field is counted only when it differs from its default. For example, a 5-byte
        // nickname adds 1 tag byte, 1 length byte and 5 data bytes, 7 in total.
        if (adminUin != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(1, adminUin);
        }
        if (adminTinyid != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(2, adminTinyid);
        }
        if (!java.util.Arrays.equals(nickname, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(3, nickname);
        }
        if (!java.util.Arrays.equals(face, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(4, face);
        }
        if (!java.util.Arrays.equals(sign, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(5, sign);
        }
        // false is the default, so a false gender is never written and cannot be told apart from
        // an absent field.
        if (gender != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(6, gender);
        }
        if (!java.util.Arrays.equals(faceUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(7, faceUrl);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Writes in ascending field order with the same skip tests as computeSerializedSize, and
        // any mismatch would make the bytes disagree with the size the caller allocated.
        if (adminUin != 0L) {
            output.writeUInt64(1, adminUin);
        }
        if (adminTinyid != 0L) {
            output.writeUInt64(2, adminTinyid);
        }
        if (!java.util.Arrays.equals(nickname, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, nickname);
        }
        if (!java.util.Arrays.equals(face, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, face);
        }
        if (!java.util.Arrays.equals(sign, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, sign);
        }
        if (gender != false) {
            output.writeBool(6, gender);
        }
        if (!java.util.Arrays.equals(faceUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, faceUrl);
        }
        super.writeTo(output);
    }

    @Override
    public RoomAdminDetail mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Loops until readTag returns 0 at end of input. Only fields present in the input are
        // overwritten, so merging into a filled instance keeps the rest.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped, and a false return ends the message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Cases match full tags, not field numbers: 8 = 1<<3|0, 16 = 2<<3|0 and 48 =
                // 6<<3|0 are varints, and 26, 34, 42 and 58 are fields 3, 4, 5 and 7,
                // length-delimited (n<<3|2).
                case 8: {
                    adminUin = input.readUInt64();
                    break;
                }
                case 16: {
                    adminTinyid = input.readUInt64();
                    break;
                }
                case 26: {
                    nickname = input.readBytes();
                    break;
                }
                case 34: {
                    face = input.readBytes();
                    break;
                }
                case 42: {
                    sign = input.readBytes();
                    break;
                }
                case 48: {
                    gender = input.readBool();
                    break;
                }
                case 58: {
                    faceUrl = input.readBytes();
                    break;
                }
            }
        }
    }

    public static RoomAdminDetail parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Starts from a new, cleared instance, so unlike mergeFrom on an existing object no
        // earlier values carry over.
        return new RoomAdminDetail().mergeFrom(input);
    }
}
