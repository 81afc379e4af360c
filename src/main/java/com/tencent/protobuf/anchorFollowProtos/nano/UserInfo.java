/*
 * Holds nothing of its own: mergeFrom consumes and drops each field on the wire, and writeTo and
 * computeSerializedSize contribute nothing beyond the MessageNano base, so an encoded instance is
 * empty. emptyArray hands out one shared zero-length array.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One entry of the black list. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class UserInfo extends MessageNano {
    /**
     * volatile so the array written inside the lock in emptyArray is fully visible to threads that
     * read it without locking.
     */
    public static volatile UserInfo[] _emptyArray;

    public static UserInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserInfo() {
        clear();
    }

    /**
     * Has no fields to reset; -1 only tells the size cache to compute again.
     */
    public UserInfo clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size;
    }

    /**
     * Goes through MessageNano.mergeFrom, which raises InvalidProtocolBufferNanoException when the
     * bytes are malformed or cut short.
     */
    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserInfo(), data);
    }

    public static UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserInfo().mergeFrom(input);
    }

    /**
     * Tag 0 ends the loop at the end of the input. Any other tag, for example 18 (field 2,
     * length-delimited), is skipped whole by parseUnknownField, and a false result from it also
     * ends reading.
     */
    @Override
    public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
