/*
 * Protobuf nano message whose only field is a uint32 count in field 1. clear() resets it, writeTo
 * and computeSerializedSize emit it only when it is nonzero, and mergeFrom reads it back while
 * skipping any other field.
 */
package com.tencent.protobuf.iliveRoomBroadcast.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Room member summary sent with PushUserEnterRoom: the current member count.
 */
public final class UserList extends MessageNano {
    public static volatile UserList[] _emptyArray;
    public int userNum;

    public static UserList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserList[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserList() {
        clear();
    }

    /**
     * Resets the count to 0 and marks the cached size stale. The constructor relies on this to set
     * its defaults.
     */
    public UserList clear() {
        this.userNum = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A count of 0 is not written, so it parses back the same as a message that never set it.
        if (this.userNum != 0) {
            output.writeUInt32(1, this.userNum);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors the writeTo condition exactly; the two must change together.
        int size = super.computeSerializedSize();
        if (this.userNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.userNum);
        }
        return size;
    }

    public static UserList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserList(), data);
    }

    public static UserList parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserList().mergeFrom(input);
    }

    @Override
    public UserList mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 (1*8) with varint wire type 0.
                case 8:
                    this.userNum = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped; an end-group tag stops the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
