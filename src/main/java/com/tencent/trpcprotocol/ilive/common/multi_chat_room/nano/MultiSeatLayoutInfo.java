/*
 * Pairs a user id with that user's seat layout as one protobuf nano message, the element type of
 * the seat lists in MultiLayoutInfo and MultiLayoutInfoInner. The uid is written only when nonzero
 * and the layout only when set, and mergeFrom fills both back by tag.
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
 * 多主播布局信息
 */
public final class MultiSeatLayoutInfo extends MessageNano {
    public static volatile MultiSeatLayoutInfo[] _emptyArray;

    //用户id
    public long uid;

    //布局配置
    public MultiSeatLayoutConfig layout;

    public MultiSeatLayoutInfo() {
        clear();
    }

    public static MultiSeatLayoutInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiSeatLayoutInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public MultiSeatLayoutInfo clear() {
        uid = 0L;
        // layout starts null and stays null unless field 2 is read or it is assigned, so callers
        // must check it before use.
        layout = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        // The nested message costs its tag byte, a length varint and the layout's own serialized
        // size.
        if (layout != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, layout);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (layout != null) {
            output.writeMessage(2, layout);
        }
        super.writeTo(output);
    }

    public static MultiSeatLayoutInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MultiSeatLayoutInfo().mergeFrom(input);
    }

    @Override
    public MultiSeatLayoutInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    uid = input.readUInt64();
                    break;
                }
                // 18 is field 2 with wire type 2. An existing layout is reused, so a repeated
                // field 2 merges into it: values in the later copy overwrite, and absent ones keep
                // their earlier values.
                case 18: {
                    if (layout == null) {
                        layout = new MultiSeatLayoutConfig();
                    }
                    input.readMessage(layout);
                    break;
                }
                default: {
                    // Unknown fields are skipped and dropped; false ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MultiSeatLayoutInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MultiSeatLayoutInfo(), data);
    }
}
