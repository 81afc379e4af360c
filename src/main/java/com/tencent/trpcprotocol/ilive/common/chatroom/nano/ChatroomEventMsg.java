/*
 * Encodes and decodes a message that pairs an event code and a version with a nested ChatroomInfo,
 * using the protobuf nano wire format. Field 1 is eventType, field 2 is version as an unsigned
 * varint and field 3 is info. Zero or null fields are left off the wire. mergeFrom() keeps only
 * the listed eventType codes and merges repeated info data into a single object.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatroomEventMsg extends MessageNano {
    /**
     * Zero-length array created lazily with double-checked locking.
     */
    public static volatile ChatroomEventMsg[] _emptyArray;
    public int eventType;
    public long version;
    public ChatroomInfo info;

    public static ChatroomEventMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatroomEventMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatroomEventMsg() {
        clear();
    }

    public ChatroomEventMsg clear() {
        eventType = 0;
        version = 0L;
        // null info counts as absent and is not written.
        info = null;
        // Forces the next size query to recompute.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (eventType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, eventType);
        }
        if (version != 0L) {
            // version is an unsigned varint: 1 needs one value byte, 200 needs two.
            size += CodedOutputByteBufferNano.computeUInt64Size(2, version);
        }
        if (info != null) {
            // Counts the tag, the length prefix and info's current serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(3, info);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
    throws IOException {
        if (eventType != 0) {
            output.writeInt32(1, eventType);
        }
        if (version != 0L) {
            output.writeUInt64(2, version);
        }
        if (info != null) {
            output.writeMessage(3, info);
        }
        super.writeTo(output);
    }

    @Override
    public ChatroomEventMsg mergeFrom(
            CodedInputByteBufferNano input)
    throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 as a varint, 16 is field 2 as a varint and 26 is field 3
            // length-delimited (3 << 3 | 2).
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips undeclared fields; false signals an end-group tag and ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    final int value = input.readInt32();
                    // Accepts 0 to 11 and 13 to 17. A value of 12, or anything above 17, is read
                    // and ignored, so eventType keeps its previous value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            eventType = value;
                            break;
                    }
                    break;
                }
                case 16: {
                    version = input.readUInt64();
                    break;
                }
                case 26: {
                    // An existing info is reused, so repeated field-3 data merges into it.
                    if (info == null) {
                        info = new ChatroomInfo();
                    }
                    input.readMessage(info);
                    break;
                }
            }
        }
    }

    public static ChatroomEventMsg parseFrom(final byte[] data)
    throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ChatroomEventMsg(), data);
    }

    public static ChatroomEventMsg parseFrom(final CodedInputByteBufferNano input)
    throws IOException {
        // Reads until end of input or an end-group tag, so the stream must be bounded to this
        // message.
        return new ChatroomEventMsg().mergeFrom(input);
    }
}
