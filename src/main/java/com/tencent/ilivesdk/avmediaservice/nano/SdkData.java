/*
 * Pairs an unsigned app id with an opaque token as a two-field protobuf nano message. The
 * constructor calls clear, so a fresh instance encodes to zero bytes. Each field is emitted only
 * when it is nonzero or non-empty. mergeFrom reads tag 8 into the id and tag 18 into the token
 * until the input ends.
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

public final class SdkData extends MessageNano {
    public static volatile SdkData[] _emptyArray;
    /**
     * Read and written as uint32; values above Integer.MAX_VALUE appear negative in Java but are
     * encoded as unsigned.
     */
    public int sdkAppId;
    public byte[] sdkAppToken;

    public SdkData() {
        clear();
    }

    public static SdkData[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SdkData[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SdkData parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException if data is not a well-formed encoding.
        return MessageNano.mergeFrom(new SdkData(), data);
    }

    public static SdkData parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SdkData().mergeFrom(input);
    }

    public SdkData clear() {
        sdkAppId = 0;
        sdkAppToken = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sdkAppId != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, sdkAppId);
        }
        if (!Arrays.equals(sdkAppToken, WireFormatNano.EMPTY_BYTES)) {
            // Worked size: a 16-byte token adds a 1-byte tag, a 1-byte length and the 16 bytes, 18
            // in all; with sdkAppId 200 adding 3 more, the message is 21 bytes.
            size += CodedOutputByteBufferNano.computeBytesSize(2, sdkAppToken);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (sdkAppId != 0) {
            output.writeUInt32(1, sdkAppId);
        }
        if (!Arrays.equals(sdkAppToken, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, sdkAppToken);
        }
        super.writeTo(output);
    }

    @Override
    public SdkData mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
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
                    sdkAppId = input.readUInt32();
                    break;
                }
                case 18: {
                    sdkAppToken = input.readBytes();
                    break;
                }
            }
        }
    }
}
