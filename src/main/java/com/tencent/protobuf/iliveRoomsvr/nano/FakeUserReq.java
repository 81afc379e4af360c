/*
 * Encodes and decodes a request of one unsigned 64-bit id and two unsigned 32-bit values in
 * protobuf wire format with the nano runtime. Size computation and writing follow the same rule of
 * leaving out zero fields. mergeFrom overwrites only the fields present in the input and leaves
 * the others as they were.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 加减虚拟用户数
 */
public final class FakeUserReq extends MessageNano {

    public static volatile FakeUserReq[] _emptyArray;

    /**
     * Double-checked lazy creation of a shared empty array; the volatile field keeps other threads
     * from seeing a partly built value.
     */
    public static FakeUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FakeUserReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * 子房间id
     */
    public long subRoomid;

    /**
     * 用户数
     */
    public int userNum;

    /**
     * 动作
     */
    public int op;


    public FakeUserReq() {
        clear();
    }


    public FakeUserReq clear() {
        subRoomid = 0L;
        userNum = 0;
        op = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: subRoomid 1, userNum 5 and op 0 encode as tag 8, 1, tag 16, 5, so the result is
        // 4 bytes; op adds nothing because zero is skipped.
        int size = super.computeSerializedSize();
        if (subRoomid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, subRoomid);
        }
        if (userNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, userNum);
        }
        if (op != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, op);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The conditions here must mirror computeSerializedSize exactly, or the reported size and
        // the bytes written disagree.
        if (subRoomid != 0L) {
            output.writeUInt64(1, subRoomid);
        }
        if (userNum != 0) {
            output.writeUInt32(2, userNum);
        }
        if (op != 0) {
            output.writeUInt32(3, op);
        }
        super.writeTo(output);
    }

    public static FakeUserReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FakeUserReq(), data);
    }

    public static FakeUserReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new FakeUserReq().mergeFrom(input);
    }

    @Override
    public FakeUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means no more input; 8, 16 and 24 are the varint fields 1, 2 and 3.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    subRoomid = input.readUInt64();
                    break;
                }
                case 16: {
                    userNum = input.readUInt32();
                    break;
                }
                case 24: {
                    op = input.readUInt32();
                    break;
                }
            }
        }
    }
}
