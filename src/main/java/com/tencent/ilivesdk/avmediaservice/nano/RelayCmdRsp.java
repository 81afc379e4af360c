/*
 * Carries the reply to a relay command: an int32 result and an opaque response byte array, encoded
 * as protobuf fields 1 and 2. clear resets them to 0 and an empty array, and writeTo omits either
 * field while it holds that default. mergeFrom fills them from tags 8 and 18, and a later
 * occurrence of a field replaces an earlier one.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class RelayCmdRsp extends MessageNano {
    public static volatile RelayCmdRsp[] _emptyArray;
    public int result;
    public byte[] response;

    public RelayCmdRsp() {
        clear();
    }

    public static RelayCmdRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RelayCmdRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RelayCmdRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RelayCmdRsp(), data);
    }

    public static RelayCmdRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new RelayCmdRsp().mergeFrom(input);
    }

    public RelayCmdRsp clear() {
        result = 0;
        response = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // result is written as int32, so a negative value such as -1 is sign-extended to a 10-byte
        // varint and adds 11 bytes with its tag.
        if (result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, result);
        }
        if (!Arrays.equals(response, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, response);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (result != 0) {
            output.writeInt32(1, result);
        }
        // Must match the test in computeSerializedSize, or the size reported for this message
        // would disagree with the bytes written.
        if (!Arrays.equals(response, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, response);
        }
        super.writeTo(output);
    }

    @Override
    public RelayCmdRsp mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; an end-group tag stops the parse and returns
                    // what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    result = input.readInt32();
                    break;
                }
                case 18: {
                    response = input.readBytes();
                    break;
                }
            }
        }
    }
}
