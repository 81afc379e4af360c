/*
 * Holds five signed 32-bit values for one seat's placement (width, height, x, y and mix input
 * type) and reads and writes them in protobuf wire format as fields 1 to 5. Output skips any value
 * equal to 0. mergeFrom overwrites a field each time its tag appears, so the last occurrence wins.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * <pre> 版位参数.
 * </pre>
 */
public final class SeatLayoutConfig extends MessageNano {

    /**
     * Zero-length array built lazily by emptyArray() and returned to each caller that finds it
     * set.
     */
    public static volatile SeatLayoutConfig[] _emptyArray;
    /**
     * <pre>
     * 版位宽
     * </pre>
     */
    public int width;
    /**
     * <pre>
     * 版位高
     * </pre>
     */
    public int height;
    /**
     * <pre>
     * X坐标
     * </pre>
     */
    public int x;
    /**
     * <pre>
     * Y坐标
     * </pre>
     */
    public int y;
    /**
     * <pre>
     * 混音输入类型
     * </pre>
     */
    public int mixInputType;

    public SeatLayoutConfig() {
        clear();
    }

    /**
     * Double-checked lazy creation under the nano runtime's shared lock; the recheck inside the
     * lock keeps concurrent first callers from creating two arrays.
     */
    public static SeatLayoutConfig[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SeatLayoutConfig[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a complete byte array into a fresh cleared instance; truncated or malformed bytes
     * raise InvalidProtocolBufferNanoException.
     */
    public static SeatLayoutConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SeatLayoutConfig(), data);
    }

    public static SeatLayoutConfig parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SeatLayoutConfig().mergeFrom(input);
    }

    /**
     * Zeroes all five values, so a cleared config writes none of its fields.
     */
    public SeatLayoutConfig clear() {
        width = 0;
        height = 0;
        x = 0;
        y = 0;
        mixInputType = 0;
        cachedSize = -1;
        return this;
    }

    /**
     * Sizes must follow writeTo exactly. A negative int32 such as x = -1 is sign-extended and
     * costs 10 varint bytes plus a 1-byte tag, 11 in all.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.width != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
        }
        if (this.height != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
        }
        if (this.x != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.x);
        }
        if (this.y != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.y);
        }
        if (this.mixInputType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.mixInputType);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.width != 0) {
            output.writeInt32(1, this.width);
        }
        if (this.height != 0) {
            output.writeInt32(2, this.height);
        }
        if (this.x != 0) {
            output.writeInt32(3, this.x);
        }
        if (this.y != 0) {
            output.writeInt32(4, this.y);
        }
        if (this.mixInputType != 0) {
            output.writeInt32(5, this.mixInputType);
        }
        // Appends the base class's part after the declared fields, matching the base size added
        // first in computeSerializedSize.
        super.writeTo(output);
    }

    @Override
    public SeatLayoutConfig mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with varint wire type; any other tag
                // falls to the default branch.
                case 0:
                    return this;
                case 8: {
                    this.width = input.readInt32();
                    break;
                }
                case 16: {
                    this.height = input.readInt32();
                    break;
                }
                case 24: {
                    this.x = input.readInt32();
                    break;
                }
                case 32: {
                    this.y = input.readInt32();
                    break;
                }
                case 40: {
                    this.mixInputType = input.readInt32();
                    break;
                }
                // Skips fields not listed here so such input still parses; a false return means an
                // end-group tag, which stops parsing this message.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
