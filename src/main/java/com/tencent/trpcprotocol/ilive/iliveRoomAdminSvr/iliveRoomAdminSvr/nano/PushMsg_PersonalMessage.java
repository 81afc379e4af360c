/*
 * Holds a uid, an opaque msg payload and a msgType as fields 1, 2 and 3 of a protobuf nano
 * message. Serialization writes the fields in ascending field order and omits any field that holds
 * its default of zero or an empty array. Because of this, computeSerializedSize and writeTo must
 * apply the same conditions. Parsing reads tags until the end of the input and overwrites a field
 * each time its tag repeats, so the last occurrence wins.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class PushMsg_PersonalMessage extends MessageNano {
    public static volatile PushMsg_PersonalMessage[] _emptyArray;
    public byte[] msg;
    public int msgType;
    /**
     * Written as an unsigned 64-bit varint, so a negative value is encoded in the full 10 varint
     * bytes rather than rejected.
     */
    public long uid;

    public PushMsg_PersonalMessage() {
        clear();
    }

    public static PushMsg_PersonalMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_PersonalMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushMsg_PersonalMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PushMsg_PersonalMessage) MessageNano.mergeFrom(new PushMsg_PersonalMessage(), data);
    }

    /**
     * Resets every field to its wire default, which is also the value any field absent from parsed
     * input keeps.
     */
    public PushMsg_PersonalMessage clear() {
        this.uid = 0;
        this.msg = WireFormatNano.EMPTY_BYTES;
        this.msgType = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            // For a uid of 300 this adds 1 tag byte plus 2 varint bytes, so 3.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.msg);
        }
        int msgType = this.msgType;
        // A msgType of 0 is omitted and reads back as 0, so zero cannot be told apart from an
        // absent field.
        return msgType != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(3, msgType) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.msg);
        }
        int msgType = this.msgType;
        if (msgType != 0) {
            output.writeUInt32(3, msgType);
        }
        super.writeTo(output);
    }

    public static PushMsg_PersonalMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushMsg_PersonalMessage().mergeFrom(input);
    }

    @Override
    public PushMsg_PersonalMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8, 18 and 24 are fields 1, 2 and 3 shifted left by 3 and combined with wire
                // types 0 (varint), 2 (length-delimited) and 0.
                if (tag == 8) {
                    this.uid = input.readUInt64();
                } else if (tag == 18) {
                    this.msg = input.readBytes();
                } else if (tag == 24) {
                    this.msgType = input.readUInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
