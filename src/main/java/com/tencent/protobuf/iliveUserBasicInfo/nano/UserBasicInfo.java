/*
 * Wraps one unsigned 64-bit value, uin, for protobuf nano encoding and decoding. Field 1 is
 * written only when uin is nonzero, and computeSerializedSize follows the same rule so the size it
 * reports matches the bytes writeTo emits. mergeFrom loops over tags, keeping the last field-1
 * value seen and skipping unknown fields. parseFrom builds a fresh instance before merging.
 */
package com.tencent.protobuf.iliveUserBasicInfo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserBasicInfo extends MessageNano {
    public static volatile UserBasicInfo[] _emptyArray;
    public long uin;

    public static UserBasicInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBasicInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserBasicInfo() {
        clear();
    }

    public UserBasicInfo clear() {
        uin = 0L;
        // Resetting cachedSize to -1 makes the next size query recompute rather than reuse a size
        // taken before the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uin = this.uin;
        // A zero uin is left off the wire; a reader then keeps its cleared default of 0, so the
        // value still round-trips.
        if (uin != 0) {
            output.writeUInt64(1, uin);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        return uin != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(1, uin) : size;
    }

    @Override
    public UserBasicInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uin = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    public static UserBasicInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserBasicInfo) MessageNano.mergeFrom(new UserBasicInfo(), data);
    }

    public static UserBasicInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserBasicInfo().mergeFrom(input);
    }
}
