/*
 * Encodes a request of one unsigned 64-bit id and a list of unsigned 64-bit ids as protobuf fields
 * 1 and 2 with the nano runtime. Writing emits the list unpacked, one tagged value per entry,
 * while mergeFrom accepts both that form (tag 16) and the packed form (tag 18). Each run of list
 * entries that is read is appended to what uin already holds, so repeated merges add entries
 * instead of replacing them.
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
 * 获取房间用户信息
 */
public final class GetUserInfoReq extends MessageNano {

    public static volatile GetUserInfoReq[] _emptyArray;

    /**
     * Lazily builds one shared empty array with double-checked locking.
     */
    public static GetUserInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetUserInfoReq[0];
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
     * 用户列表
     */
    public long[] uin;


    public GetUserInfoReq() {
        clear();
    }


    public GetUserInfoReq clear() {
        subRoomid = 0L;
        uin = WireFormatNano.EMPTY_LONG_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (subRoomid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, subRoomid);
        }
        // Each entry is written with its own one-byte tag, hence one extra byte per element.
        // Example: uin {5, 300} gives 1 + 2 data bytes plus 2 tag bytes, so 5.
        if (uin != null && uin.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < uin.length; i++) {
                dataSize += CodedOutputByteBufferNano
                        .computeUInt64SizeNoTag(uin[i]);
            }
            size += dataSize;
            size += 1 * uin.length;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (subRoomid != 0L) {
            output.writeUInt64(1, subRoomid);
        }
        // Writes unpacked, matching the per-element tag byte counted in computeSerializedSize.
        if (uin != null && uin.length > 0) {
            for (int i = 0; i < uin.length; i++) {
                output.writeUInt64(2, uin[i]);
            }
        }
        super.writeTo(output);
    }

    public static GetUserInfoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetUserInfoReq(), data);
    }

    public static GetUserInfoReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetUserInfoReq().mergeFrom(input);
    }

    @Override
    public GetUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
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
                    // Counts the consecutive field-2 varints that start here, the current one
                    // included, so the array grows only once.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 16);
                    int i = uin == null ? 0 : uin.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(uin, 0, newArray, 0, i);
                    }
                    // Every value but the last also consumes the following tag, which the count
                    // showed is another 16; the last leaves the next tag for the outer loop.
                    // Example: 2 existing ids and 3 incoming give length 5; indices 2 and 3 read a
                    // value and a tag, index 4 only a value.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt64();
                    uin = newArray;
                    break;
                }
                case 18: {
                    // Packed form: a byte length followed by back-to-back varints with no tags.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    // A first pass counts the varints inside the limit and then rewinds, so the
                    // exact array size is known before copying; a 3-byte payload holding 1 and 300
                    // counts 2.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = uin == null ? 0 : uin.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(uin, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readUInt64();
                    }
                    uin = newArray;
                    // Restores the outer limit so that later fields past the packed block can be
                    // read.
                    input.popLimit(limit);
                    break;
                }
            }
        }
    }
}
