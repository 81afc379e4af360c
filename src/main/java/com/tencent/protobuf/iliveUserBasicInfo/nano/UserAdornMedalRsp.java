/*
 * Holds one unsigned 32-bit value, result, and converts it to and from the protobuf nano wire
 * format. writeTo and computeSerializedSize must agree on what they emit: both skip the field when
 * it is 0, and both add the base class contribution. mergeFrom reads tags until the input ends,
 * storing field 1 and skipping anything else. The two parseFrom helpers run mergeFrom on a fresh
 * instance.
 */
package com.tencent.protobuf.iliveUserBasicInfo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserAdornMedalRsp extends MessageNano {
    public static volatile UserAdornMedalRsp[] _emptyArray;
    public int result;

    /**
     * Lazily builds one shared zero-length array; the volatile field and the second null check
     * inside the lock keep concurrent first callers from publishing different arrays.
     */
    public static UserAdornMedalRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserAdornMedalRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserAdornMedalRsp() {
        clear();
    }

    public UserAdornMedalRsp clear() {
        result = 0;
        // -1 marks the cached serialized size as unknown, so it is recomputed after a reset
        // instead of reusing an older size.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int result = this.result;
        if (result != 0) {
            output.writeUInt32(1, result);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int result = this.result;
        return result != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(1, result) : size;
    }

    @Override
    public UserAdornMedalRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field number 1 with the varint wire type (1 << 3 | 0); a repeated field 1
            // overwrites the earlier value.
            if (readTag == 8) {
                this.result = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    public static UserAdornMedalRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserAdornMedalRsp) MessageNano.mergeFrom(new UserAdornMedalRsp(), data);
    }

    public static UserAdornMedalRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserAdornMedalRsp().mergeFrom(input);
    }
}
