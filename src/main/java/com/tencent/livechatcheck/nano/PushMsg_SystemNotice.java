/*
 * Holds a system notice as a uint32 msgType (field 1) and a bytes msg (field 2), encoded and
 * decoded the same way as the other messages here. A default value is omitted on write, and
 * parsing overwrites only the fields present in the input.
 */
package com.tencent.livechatcheck.nano;

/** 
 * 系统通知
 */
public final class PushMsg_SystemNotice extends com.google.protobuf.nano.MessageNano {

    /**
     * Built lazily, once, by emptyArray under the lock that the nano runtime shares.
     */
    public static volatile PushMsg_SystemNotice[] _emptyArray;

    public static PushMsg_SystemNotice[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_SystemNotice[0];
                }
            }
        }
        return _emptyArray;
    }

    /** 
     * 系统通知信息类型
     */
    public int msgType;

    public byte[] msg;

    public PushMsg_SystemNotice() {
        clear();
    }

    public static PushMsg_SystemNotice parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new PushMsg_SystemNotice(), data);
    }

    public PushMsg_SystemNotice clear() {
        this.msgType = 0;
        msg = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        // Resetting the fields invalidates any size computed earlier, hence -1.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A msgType of 0 is the default and is dropped. A value at or above 2^31 is negative as a
        // Java int but is still encoded as unsigned.
        if (this.msgType != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt32Size(1, this.msgType);
        }
        if (!java.util.Arrays.equals(msg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBytesSize(2, msg);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.msgType != 0) {
            output.writeUInt32(1, this.msgType);
        }
        // An empty msg is treated as unset, and this test must stay identical to the one in
        // computeSerializedSize.
        if (!java.util.Arrays.equals(msg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, msg);
        }
        super.writeTo(output);
    }

    @Override
    public PushMsg_SystemNotice mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted, so the message is returned as filled so far.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped, and a false return means an end-group tag ended
                    // the message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 8 is field 1 with the varint wire type (1<<3|0), and 18 is field 2,
                // length-delimited (2<<3|2).
                case 8: {
                    this.msgType = input.readUInt32();
                    break;
                }
                case 18: {
                    msg = input.readBytes();
                    break;
                }
            }
        }
    }

    public static PushMsg_SystemNotice parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new PushMsg_SystemNotice().mergeFrom(input);
    }
}
