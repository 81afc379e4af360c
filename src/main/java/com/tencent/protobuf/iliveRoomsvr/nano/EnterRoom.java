/*
 * Wraps one uint32 field as a protobuf nano message, numbered 5 rather than 1, and EventData
 * embeds it as its field 8. The value is written only when non-zero, and parsing reads it back
 * from tag 40 while skipping any other field.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EnterRoom
        extends MessageNano {
    public static volatile EnterRoom[] _emptyArray;
    /**
     * Stored in a Java int though encoded as uint32, so wire values above 2147483647 read back as
     * negative; zero means absent.
     */
    public int heartEnter;

    public EnterRoom() {
        clear();
    }

    public static EnterRoom[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EnterRoom[0];
                }
            }
        }
        return _emptyArray;
    }

    public static EnterRoom parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (EnterRoom) MessageNano
                .mergeFrom(new EnterRoom(), data);
    }

    public EnterRoom clear() {
        this.heartEnter = 0;
        // -1 invalidates the cached size so that a later size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A value from 1 to 127 costs 2 bytes: the tag byte 40 and a one-byte varint.
        if (this.heartEnter != 0) {
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(5, this.heartEnter);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.heartEnter != 0) {
            output.writeUInt32(5, this.heartEnter);
        }
        super.writeTo(output);
    }

    public static EnterRoom parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new EnterRoom().mergeFrom(input);
    }

    public EnterRoom mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        for (; ; ) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 40 is field 5 shifted left by three bits, with wire type 0 for a varint.
                case 40:
                    this.heartEnter = input.readUInt32();
                    break;
                default:
                    // Other fields are discarded; a false return stops parsing.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
