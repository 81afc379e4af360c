/*
 * Defines a protobuf nano message with one field, retCode, sent as unsigned 32-bit field 1.
 * clear() resets it to 0. writeTo and computeSerializedSize emit it only when it is non-zero, so a
 * zero code produces an empty message. mergeFrom reads it back and skips every other field.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FeedbackPunishRsp extends MessageNano {
    /**
     * Shared zero-length array, created once under the library's lazy-init lock; volatile makes
     * that single write visible to threads that skip the lock.
     */
    public static volatile FeedbackPunishRsp[] _emptyArray;
    public int retCode;

    public static FeedbackPunishRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FeedbackPunishRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public FeedbackPunishRsp() {
        clear();
    }

    public FeedbackPunishRsp clear() {
        this.retCode = 0;
        // -1 marks the serialized size as not yet computed, so a size cached before the reset is
        // not reused.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retCode != 0) {
            output.writeUInt32(1, this.retCode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retCode != 0) {
            // Must use the same non-zero test as writeTo so the size matches the bytes written;
            // retCode 1 costs 2 bytes (tag 0x08 plus one varint byte), and retCode 300 costs 3.
            return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.retCode);
        }
        return size;
    }

    public FeedbackPunishRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); any other tag is skipped,
                // and a false result stops parsing with the fields read so far.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.retCode = input.readUInt32();
                }
            } else {
                return this;
            }
        }
    }

    public static FeedbackPunishRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (FeedbackPunishRsp) MessageNano.mergeFrom(new FeedbackPunishRsp(), data);
    }

    public static FeedbackPunishRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FeedbackPunishRsp().mergeFrom(input);
    }
}
