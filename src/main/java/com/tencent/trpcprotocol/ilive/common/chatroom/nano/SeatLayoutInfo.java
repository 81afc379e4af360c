/*
 * Pairs a seat id and a user id with an optional nested SeatLayoutConfig, and reads and writes
 * them in protobuf wire format as fields 1, 2 and 3. LayoutInfoInner holds a list of these, so
 * this message's computed size becomes the length prefix written in front of it there. On input
 * the seat id is range-checked, while the other two fields are taken as read.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SeatLayoutInfo extends MessageNano {

    public static volatile SeatLayoutInfo[] _emptyArray;
    /**
     * <pre>
     * 版位ID
     * </pre>
     */
    public int seatId;
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    public long uid;
    /**
     * <pre>
     * 版位配置
     * </pre>
     */
    public SeatLayoutConfig layout;

    public SeatLayoutInfo() {
        clear();
    }

    public static SeatLayoutInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SeatLayoutInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SeatLayoutInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SeatLayoutInfo(), data);
    }

    public static SeatLayoutInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SeatLayoutInfo().mergeFrom(input);
    }

    /**
     * Leaves layout null rather than allocating one, so an unset config is not written and
     * mergeFrom creates it only when field 3 arrives.
     */
    public SeatLayoutInfo clear() {
        seatId = 0;
        uid = 0L;
        layout = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.seatId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.seatId);
        }
        if (this.uid != 0L) {
            // uid is written as unsigned, so a negative long costs 10 varint bytes plus the tag.
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
        }
        // Field 3 is written only when layout is non-null; an allocated but all-default config
        // still costs 2 bytes, a tag and a zero length.
        if (this.layout != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.layout);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.seatId != 0) {
            output.writeInt32(1, this.seatId);
        }
        if (this.uid != 0L) {
            output.writeUInt64(2, this.uid);
        }
        if (this.layout != null) {
            output.writeMessage(3, this.layout);
        }
        super.writeTo(output);
    }

    @Override
    public SeatLayoutInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // The value is read before the range check, so an out-of-range id is still
                    // consumed from the input.
                    int value = input.readInt32();
                    // Only seat ids 0..10 are accepted; other values are ignored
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
                            this.seatId = value;
                            break;
                        default:
                            // continue resumes the outer read loop and leaves any earlier seatId
                            // unchanged; for example 11 is read and dropped, while 3 is stored.
                            continue;
                    }
                    break;
                }
                case 16: {
                    this.uid = input.readUInt64();
                    break;
                }
                case 26: {
                    // A second field-3 entry merges into the existing config instead of replacing
                    // it, so fields it omits keep their earlier values.
                    if (this.layout == null) {
                        this.layout = new SeatLayoutConfig();
                    }
                    input.readMessage(this.layout);
                    break;
                }
                default: {
                    // A false return means an end-group tag, which ends this message; other
                    // unknown fields are skipped.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
