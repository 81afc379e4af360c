/*
 * Encodes and decodes a single nick string as field 1 of a protobuf nano message. An empty nick is
 * the default and is not written. So an event with an empty nick encodes to zero bytes and parses
 * back with nick set to "".
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class HeartBeatEvent extends MessageNano {
    public static volatile HeartBeatEvent[] _emptyArray;
    public String nick;

    public HeartBeatEvent() {
        clear();
    }

    public static HeartBeatEvent[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new HeartBeatEvent[0];
                }
            }
        }
        return _emptyArray;
    }

    public static HeartBeatEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new HeartBeatEvent(), data);
    }

    public HeartBeatEvent clear() {
        // Kept non-null because sizing and writing call nick.equals, and a null nick throws there.
        this.nick = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.nick.equals("")) {
            // Example: nick "abc" adds one tag byte, one length byte and three UTF-8 bytes, 5 in
            // total.
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.nick);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.nick.equals("")) {
            output.writeString(1, this.nick);
        }
        super.writeTo(output);
    }

    public HeartBeatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited. If field 1 repeats, the last string is kept.
            // Other tags are skipped until parseUnknownField returns false.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.nick = input.readString();
            }
        }
    }

    public static HeartBeatEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new HeartBeatEvent().mergeFrom(input);
    }
}
