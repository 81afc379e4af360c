/*
 * Carries a room type and a machine string and converts them to and from the protobuf nano wire
 * format. writeTo and computeSerializedSize test the same defaults in the same field order, so the
 * computed size matches the bytes written. mergeFrom reads tags until the input ends and skips
 * fields it does not know.
 */
package com.tencent.ilivesdk.startliveservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Prepare request (cmd 1505/1) sent when the prepare page opens.
 */
public final class PrepareReq extends MessageNano {
    public static volatile PrepareReq[] _emptyArray;

    public int roomType;
    public String machine;

    /**
     * Returns one shared zero-length array, created on the first call; the second null check under
     * the library lock keeps two threads from each creating one.
     */
    public static PrepareReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PrepareReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public PrepareReq() {
        clear();
    }

    public PrepareReq clear() {
        this.roomType = 0;
        this.machine = "";
        // Minus one marks the serialized size as not yet computed, so it is worked out again after
        // the fields change.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero and the empty string are the defaults that clear() sets, so they are left off the
        // wire and read back as the same values.
        if (this.roomType != 0) {
            output.writeUInt32(1, this.roomType);
        }
        if (!this.machine.equals("")) {
            output.writeString(2, this.machine);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.roomType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.roomType);
        }
        if (!this.machine.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.machine);
        }
        return size;
    }

    @Override
    public PrepareReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number times eight plus the wire type: 8 is field 1 as a
            // varint, 18 is 2*8+2, field 2 length-delimited; 0 means the input has ended.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.roomType = input.readUInt32();
                    break;
                case 18:
                    this.machine = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static PrepareReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PrepareReq(), data);
    }

    public static PrepareReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PrepareReq().mergeFrom(input);
    }
}
