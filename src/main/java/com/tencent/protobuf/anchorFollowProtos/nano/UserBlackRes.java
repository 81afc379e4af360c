/*
 * Holds a single signed int32 result in field 1 and converts it to and from the protobuf wire
 * format, leaving it off the wire when it is zero.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserBlackRes extends MessageNano {
    public static volatile UserBlackRes[] _emptyArray;
    public int result;

    public static UserBlackRes[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBlackRes[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserBlackRes parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserBlackRes) MessageNano.mergeFrom(new UserBlackRes(), data);
    }

    public static UserBlackRes parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserBlackRes().mergeFrom(input);
    }

    public UserBlackRes() {
        clear();
    }

    /**
     * Resets result to 0 and cachedSize to -1, so the next size query recomputes.
     */
    public UserBlackRes clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int result = this.result;
        if (result != 0) {
            // The value is written as a signed int32. A negative value such as -1 is sign-extended
            // to 64 bits and takes ten varint bytes, and computeInt32Size counts it the same way.
            output.writeInt32(1, result);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int result = this.result;
        if (result != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, result);
        }
        return size;
    }

    @Override
    public UserBlackRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 as a varint. It is read as a signed int32 to match writeTo, and
                // a later occurrence overwrites an earlier one.
                if (tag == 8) {
                    this.result = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
