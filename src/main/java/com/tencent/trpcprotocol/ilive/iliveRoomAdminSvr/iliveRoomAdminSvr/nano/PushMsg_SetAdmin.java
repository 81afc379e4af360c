/*
 * Holds an opaque msg payload, a rightsMask, a setAdmin flag and a sig byte array as fields 1 to 4
 * of a protobuf nano message. Both serialization methods walk the fields in the same order and
 * skip zero, false and empty values. computeSerializedSize must count exactly what writeTo emits.
 * Parsing loops over tags until the end of the input, keeping the last value seen for each field
 * and skipping unknown ones.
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

public final class PushMsg_SetAdmin extends MessageNano {
    public static volatile PushMsg_SetAdmin[] _emptyArray;
    public byte[] msg;
    /**
     * Encoded as an unsigned 64-bit varint, so every bit of the long is carried, including the
     * sign bit; a mask with the top bit set costs 10 varint bytes.
     */
    public long rightsMask;
    public boolean setAdmin;
    public byte[] sig;

    public PushMsg_SetAdmin() {
        clear();
    }

    public static PushMsg_SetAdmin[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_SetAdmin[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushMsg_SetAdmin parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PushMsg_SetAdmin) MessageNano.mergeFrom(new PushMsg_SetAdmin(), data);
    }

    public PushMsg_SetAdmin clear() {
        this.msg = WireFormatNano.EMPTY_BYTES;
        this.rightsMask = 0;
        this.setAdmin = false;
        // sig and msg are both reset to the constant that the emptiness checks compare against;
        // any zero-length array compares equal to it by content and is omitted.
        this.sig = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.msg);
        }
        long rightsMask = this.rightsMask;
        if (rightsMask != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, rightsMask);
        }
        boolean setAdmin = this.setAdmin;
        if (setAdmin) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, setAdmin);
        }
        // Example: a 3-byte msg, a rightsMask of 5, setAdmin true and an empty sig give 5 + 2 + 2
        // = 9 bytes.
        return !Arrays.equals(this.sig, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(4, this.sig) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.msg);
        }
        long rightsMask = this.rightsMask;
        if (rightsMask != 0) {
            output.writeUInt64(2, rightsMask);
        }
        boolean setAdmin = this.setAdmin;
        if (setAdmin) {
            output.writeBool(3, setAdmin);
        }
        if (!Arrays.equals(this.sig, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.sig);
        }
        // Fields are emitted in the same order the size was summed, by ascending field number.
        super.writeTo(output);
    }

    public static PushMsg_SetAdmin parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushMsg_SetAdmin().mergeFrom(input);
    }

    @Override
    public PushMsg_SetAdmin mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 16, 24 and 34 are fields 1 to 4 with wire types 2, 0, 0 and 2 respectively.
            if (tag == 10) {
                this.msg = input.readBytes();
            } else if (tag == 16) {
                this.rightsMask = input.readUInt64();
            } else if (tag == 24) {
                this.setAdmin = input.readBool();
            } else if (tag == 34) {
                this.sig = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
