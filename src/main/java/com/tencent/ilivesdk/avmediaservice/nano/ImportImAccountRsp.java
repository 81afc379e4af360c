/*
 * Holds one signed 32-bit return code as protobuf field 1 and converts it to and from bytes.
 * clear() sets the code to zero. computeSerializedSize() and writeTo() omit a zero code, and
 * mergeFrom() keeps the last field-1 value read and skips other fields.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ImportImAccountRsp extends MessageNano {
    public static volatile ImportImAccountRsp[] _emptyArray;
    public int retcode;

    /**
     * Lazily builds the shared zero-length array, with a second check inside the lock.
     */
    public static ImportImAccountRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ImportImAccountRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ImportImAccountRsp() {
        clear();
    }

    public ImportImAccountRsp clear() {
        retcode = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The code is encoded as int32, so a negative code is sign-extended to a 10-byte varint.
        // -1 takes 1 tag byte plus 10, 11 bytes in all, while 1 takes 2.
        if (retcode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, retcode);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (retcode != 0) {
            output.writeInt32(1, retcode);
        }
        super.writeTo(output);
    }

    @Override
    public ImportImAccountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // readInt32 maps the varint back to a signed value, so a 10-byte -1 reads back
                    // as -1.
                    retcode = input.readInt32();
                    break;
                }
            }
        }
    }

    public static ImportImAccountRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new response. Malformed data raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ImportImAccountRsp(), data);
    }

    public static ImportImAccountRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ImportImAccountRsp().mergeFrom(input);
    }
}
