/*
 * Converts a message of a roomId, a nested LayoutInfoInner, two small coded int fields and a
 * trtcAppid to and from the protobuf nano wire format. clear() sets the defaults, and
 * computeSerializedSize() and writeTo() emit only non-default fields in field-number order.
 * mergeFrom() loops over tags, reuses an existing layout object and drops values of type or state
 * outside 0 to 2.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatroomCtx extends MessageNano {
    /**
     * Shared empty array created once under InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile ChatroomCtx[] _emptyArray;
    public long roomId;
    public LayoutInfoInner layout;
    public int type;
    public int state;
    public long trtcAppid;

    public static ChatroomCtx[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatroomCtx[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatroomCtx() {
        clear();
    }

    public ChatroomCtx clear() {
        roomId = 0L;
        // A null layout is treated as absent and is skipped when sizing and writing.
        layout = null;
        type = 0;
        state = 0;
        trtcAppid = 0L;
        // -1 forces the size to be recomputed on next use.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (roomId != 0L) {
            // roomId is encoded as an unsigned varint, so a negative long is treated as a large
            // unsigned value and takes ten value bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        if (layout != null) {
            // Includes the tag, the length prefix and layout's own serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(2, layout);
        }
        if (type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, type);
        }
        if (state != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, state);
        }
        if (trtcAppid != 0L) {
            // trtcAppid uses the same unsigned varint encoding as roomId.
            size += CodedOutputByteBufferNano.computeUInt64Size(5, trtcAppid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
    throws IOException {
        if (roomId != 0L) {
            output.writeUInt64(1, roomId);
        }
        if (layout != null) {
            output.writeMessage(2, layout);
        }
        if (type != 0) {
            output.writeInt32(3, type);
        }
        if (state != 0) {
            output.writeInt32(4, state);
        }
        if (trtcAppid != 0L) {
            output.writeUInt64(5, trtcAppid);
        }
        super.writeTo(output);
    }

    @Override
    public ChatroomCtx mergeFrom(
            CodedInputByteBufferNano input)
    throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 8, 24, 32 and 40 are varint fields 1, 3, 4 and 5; tag 18 is field 2
            // length-delimited.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false return means an end-group tag and stops
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    roomId = input.readUInt64();
                    break;
                }
                case 18: {
                    // Reusing layout makes repeated field-2 data merge into one object.
                    if (layout == null) {
                        layout = new LayoutInfoInner();
                    }
                    input.readMessage(layout);
                    break;
                }
                case 24: {
                    final int value = input.readInt32();
                    // type accepts 0, 1 or 2; for example a 3 is consumed without changing type.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            type = value;
                            break;
                    }
                    break;
                }
                case 32: {
                    final int value = input.readInt32();
                    // state accepts 0, 1 or 2 and otherwise keeps its previous value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            state = value;
                            break;
                    }
                    break;
                }
                case 40: {
                    trtcAppid = input.readUInt64();
                    break;
                }
            }
        }
    }

    public static ChatroomCtx parseFrom(final byte[] data)
    throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException on malformed input.
        return MessageNano.mergeFrom(new ChatroomCtx(), data);
    }

    public static ChatroomCtx parseFrom(final CodedInputByteBufferNano input)
    throws IOException {
        return new ChatroomCtx().mergeFrom(input);
    }
}
