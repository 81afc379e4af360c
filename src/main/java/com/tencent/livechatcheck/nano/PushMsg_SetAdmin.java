/*
 * Holds a message with bytes msg (field 1), uint64 rightsMask (2), bool setAdmin (3) and bytes sig
 * (4), and converts it to and from the protobuf wire format. Either parseFrom builds a cleared
 * instance and fills it through mergeFrom. Encoding relies on computeSerializedSize and writeTo
 * applying the same skip-if-default tests in the same order. Fields at their default (zero, false
 * or a zero-length array) never reach the wire and read back as that default.
 */
package com.tencent.livechatcheck.nano;

/** 
 * 直播间设为管理、取消管理通知
 */
public final class PushMsg_SetAdmin extends com.google.protobuf.nano.MessageNano {
    /**
     * Volatile so that a thread seeing it non-null also sees the finished array stored by the
     * double-checked locking in emptyArray.
     */
    public static volatile PushMsg_SetAdmin[] _emptyArray;
    public static PushMsg_SetAdmin[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_SetAdmin[0];
                }
            }
        }
        return _emptyArray;
    }

    public byte[] msg;

    /** 
     * 权限bitmap
     */
    public long rightsMask;

    /** 
     * 设置/取消管理
     */
    public boolean setAdmin;

    /** 
     * 签名
     */
    public byte[] sig;

    public PushMsg_SetAdmin() {
        clear();
    }

    public static PushMsg_SetAdmin parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new PushMsg_SetAdmin(), data);
    }

    public PushMsg_SetAdmin clear() {
        msg = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        rightsMask = 0L;
        setAdmin = false;
        sig = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!java.util.Arrays.equals(msg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(1, msg);
        }
        // The mask is an unsigned varint, so a mask with the top bit set is negative as a Java
        // long and its value takes ten bytes.
        if (this.rightsMask != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(2, this.rightsMask);
        }
        // Cancelling (false) adds nothing, so on the wire a cancel is the absence of field 3.
        if (this.setAdmin != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(3, this.setAdmin);
        }
        if (!java.util.Arrays.equals(sig, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(4, sig);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // These tests and this order must match computeSerializedSize, since the output buffer is
        // sized from its result.
        if (!java.util.Arrays.equals(msg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, msg);
        }
        if (this.rightsMask != 0L) {
            output.writeUInt64(2, this.rightsMask);
        }
        if (this.setAdmin != false) {
            output.writeBool(3, this.setAdmin);
        }
        if (!java.util.Arrays.equals(sig, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, sig);
        }
        super.writeTo(output);
    }

    @Override
    public PushMsg_SetAdmin mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // mergeFrom does not clear first, so fields missing from the input keep their current
        // values, and a field seen twice keeps the last value read.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // A tag is the field number shifted left 3 plus the wire type: 10 = 1<<3|2
                // (length-delimited), 16 = 2<<3|0, 24 = 3<<3|0 (varints), 34 = 4<<3|2.
                case 10: {
                    msg = input.readBytes();
                    break;
                }
                case 16: {
                    rightsMask = input.readUInt64();
                    break;
                }
                case 24: {
                    setAdmin = input.readBool();
                    break;
                }
                case 34: {
                    sig = input.readBytes();
                    break;
                }
            }
        }
    }

    public static PushMsg_SetAdmin parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new PushMsg_SetAdmin().mergeFrom(input);
    }
}
