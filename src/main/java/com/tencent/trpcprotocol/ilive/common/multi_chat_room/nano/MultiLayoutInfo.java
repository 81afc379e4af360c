/*
 * Holds a multi-seat layout message (a list of per-seat layouts plus a video width and height) and
 * converts it to and from the protobuf nano wire format. computeSerializedSize and writeTo visit
 * the fields in the same order and skip the same default values, so the reported size matches the
 * bytes written. mergeFrom reads the fields back by tag, and the parseFrom helpers run it on a
 * freshly cleared instance.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 多主播布局
 */
public final class MultiLayoutInfo extends MessageNano {
    /**
     * Shared zero-length array, built lazily by emptyArray; volatile so the double-checked lock
     * publishes it fully to other threads.
     */
    public static volatile MultiLayoutInfo[] _emptyArray;

    //多主播布局列表
    public MultiSeatLayoutInfo[] seatList;

    //视频宽度
    public long videoWidth;

    //视频高度
    public long videoHeight;

    public MultiLayoutInfo() {
        clear();
    }

    public static MultiLayoutInfo[] emptyArray() {
        // 懒汉式单例模式
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiLayoutInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public MultiLayoutInfo clear() {
        // An empty repeated field is the shared zero-length array rather than null, and cachedSize
        // -1 marks any stored serialized size as stale.
        seatList = MultiSeatLayoutInfo.emptyArray();
        videoWidth = 0L;
        videoHeight = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Null entries are skipped here and in writeTo, so [a, null, b] encodes as two seats and
        // decodes with length two.
        if (seatList != null && seatList.length > 0) {
            for (int i = 0; i < seatList.length; i++) {
                MultiSeatLayoutInfo element = seatList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        // Zero is the default and is not encoded, so a reader that never sees field 2 keeps the 0
        // set by clear(). For example, 1280 costs 3 bytes: one tag byte and a two-byte varint.
        if (videoWidth != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(2, videoWidth);
        }
        if (videoHeight != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(3, videoHeight);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (seatList != null && seatList.length > 0) {
            for (int i = 0; i < seatList.length; i++) {
                MultiSeatLayoutInfo element = seatList[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (videoWidth != 0L) {
            output.writeUInt64(2, videoWidth);
        }
        if (videoHeight != 0L) {
            output.writeUInt64(3, videoHeight);
        }
        super.writeTo(output);
    }

    public static MultiLayoutInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MultiLayoutInfo().mergeFrom(input);
    }

    @Override
    public MultiLayoutInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                case 10: {
                    // Counts the consecutive field-1 entries ahead, then grows the array by that
                    // count and appends, so seats already present are kept. With 2 existing seats
                    // and 3 incoming, newArray has 5 slots and indices 2 to 4 are filled.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = seatList == null ? 0 : seatList.length;
                    MultiSeatLayoutInfo[] newArray = new MultiSeatLayoutInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(seatList, 0, newArray, 0, i);
                    }
                    // Each entry except the last also consumes the tag of the next one, already
                    // known to be field 1. The last entry leaves the following tag for the outer
                    // readTag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new MultiSeatLayoutInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new MultiSeatLayoutInfo();
                    input.readMessage(newArray[i]);
                    seatList = newArray;
                    break;
                }
                case 16: {
                    videoWidth = input.readUInt64();
                    break;
                }
                case 24: {
                    videoHeight = input.readUInt64();
                    break;
                }
                // Unknown fields are skipped and not stored; a false return ends parsing.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MultiLayoutInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MultiLayoutInfo(), data);
    }
}
