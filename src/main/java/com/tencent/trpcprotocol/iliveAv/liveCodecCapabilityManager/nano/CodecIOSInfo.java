/*
 * Carries an iOS device type and OS version as two strings at fields 1 and 2 of a protobuf nano
 * message. Empty strings are the defaults set by clear and are omitted from the wire, so
 * computeSerializedSize and writeTo test the same conditions in the same order. mergeFrom reads
 * tags until the input ends, and the last occurrence of a string field wins.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CodecIOSInfo extends MessageNano {
    public static volatile CodecIOSInfo[] _emptyArray;
    public String deviceType;
    public String osVersion;

    public CodecIOSInfo() {
        clear();
    }

    public static CodecIOSInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CodecIOSInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static CodecIOSInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CodecIOSInfo(), data);
    }

    public CodecIOSInfo clear() {
        // Strings default to empty rather than null; the equals calls in the size and write
        // methods dereference them, so these fields must not be assigned null before serializing.
        deviceType = "";
        osVersion = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.deviceType.equals("")) {
            // Example: a deviceType of "iPhone" costs 1 tag byte, 1 length byte and 6 UTF-8 bytes,
            // 8 bytes in total.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceType);
        }
        if (!this.osVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.osVersion);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!this.deviceType.equals("")) {
            output.writeString(1, this.deviceType);
        }
        if (!this.osVersion.equals("")) {
            output.writeString(2, this.osVersion);
        }
        super.writeTo(output);
    }

    public static CodecIOSInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new CodecIOSInfo().mergeFrom(input);
    }

    @Override
    public CodecIOSInfo mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped and discarded, since this class has nowhere to
                    // store them.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Tag 10 is field 1, length-delimited; a later occurrence overwrites an
                    // earlier one.
                    this.deviceType = input.readString();
                    break;
                }
                case 18: {
                    // Tag 18 is field 2, length-delimited, (2<<3)|2.
                    this.osVersion = input.readString();
                    break;
                }
            }
        }
    }
}
