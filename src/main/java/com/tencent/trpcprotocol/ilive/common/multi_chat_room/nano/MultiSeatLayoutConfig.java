/*
 * Holds one seat's rectangle (width, height, x, y) and a mix input type as five int32 fields, and
 * converts them to and from the protobuf nano wire format. MultiSeatLayoutInfo carries one as its
 * layout field. The size, write and merge methods all use field numbers 1 to 5 in the same order.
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
 * 多主播布局配置
 */
public final class MultiSeatLayoutConfig extends MessageNano {
    public static volatile MultiSeatLayoutConfig[] _emptyArray;

    //宽度
    public int width;

    //高度
    public int height;

    //x坐标
    public int x;

    //y坐标
    public int y;

    //混流源类型
    public int mixInputType;

    public MultiSeatLayoutConfig() {
        clear();
    }

    public static MultiSeatLayoutConfig[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiSeatLayoutConfig[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Every field defaults to 0, which is also what an encoding without them decodes to, since
     * zeros are never written.
     */
    public MultiSeatLayoutConfig clear() {
        width = 0;
        height = 0;
        x = 0;
        y = 0;
        mixInputType = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // int32 values are varints: a width of 720 takes 2 bytes plus 1 tag byte, while a negative
        // x or y takes 10 bytes plus the tag.
        if (width != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, width);
        }
        if (height != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, height);
        }
        if (x != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, x);
        }
        if (y != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, y);
        }
        if (mixInputType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, mixInputType);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (width != 0) {
            output.writeInt32(1, width);
        }
        if (height != 0) {
            output.writeInt32(2, height);
        }
        if (x != 0) {
            output.writeInt32(3, x);
        }
        if (y != 0) {
            output.writeInt32(4, y);
        }
        if (mixInputType != 0) {
            output.writeInt32(5, mixInputType);
        }
        super.writeTo(output);
    }

    public static MultiSeatLayoutConfig parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MultiSeatLayoutConfig().mergeFrom(input);
    }

    @Override
    public MultiSeatLayoutConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // A later occurrence of a field overwrites the earlier one. Tags 8 to 40 are fields 1 to 5
        // with wire type 0.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    width = input.readInt32();
                    break;
                }
                case 16: {
                    height = input.readInt32();
                    break;
                }
                case 24: {
                    x = input.readInt32();
                    break;
                }
                case 32: {
                    y = input.readInt32();
                    break;
                }
                case 40: {
                    mixInputType = input.readInt32();
                    break;
                }
                default: {
                    // Unknown fields are skipped without being kept; false stops reading and
                    // returns whatever was filled so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh, cleared instance.
     */
    public static MultiSeatLayoutConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MultiSeatLayoutConfig(), data);
    }
}
