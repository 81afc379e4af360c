/*
 * Holds a repeated list of stream id strings under field 1 and converts it to and from the
 * protobuf nano wire format. Each string is written as its own tagged entry, so
 * computeSerializedSize adds one tag byte per string, and mergeFrom appends incoming strings to
 * any already held.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetCodecInfoBatchReq extends MessageNano {

    public static volatile GetCodecInfoBatchReq[] _emptyArray;

    public static GetCodecInfoBatchReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetCodecInfoBatchReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public String[] streamids;

    public GetCodecInfoBatchReq() {
        clear();
    }

    public GetCodecInfoBatchReq clear() {
        // The library's shared empty string array serves as the default; the serializer treats it
        // the same as null and writes nothing.
        streamids = WireFormatNano.EMPTY_STRING_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.streamids != null && this.streamids.length > 0) {
            // Only non-null strings are counted, matching writeTo, which skips null slots.
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.streamids.length; i++) {
                String element = this.streamids[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Tag 10 fits in a single varint byte, so each present string adds exactly one tag
            // byte. For {"ab", null, "c"}: dataCount is 2, dataSize is (1+2)+(1+1)=5 for length
            // prefixes and UTF-8 bytes, so the total is 7.
            size += 1 * dataCount;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.streamids != null && this.streamids.length > 0) {
            for (int i = 0; i < this.streamids.length; i++) {
                String element = this.streamids[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static GetCodecInfoBatchReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetCodecInfoBatchReq(), data);
    }

    public static GetCodecInfoBatchReq parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetCodecInfoBatchReq().mergeFrom(input);
    }

    @Override
    public GetCodecInfoBatchReq mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Counts consecutive field-1 tags starting at the one already read, without
                    // consuming input; the array grows by that count and earlier strings are
                    // copied to the front.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = this.streamids == null ? 0 : this.streamids.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.streamids, 0, newArray, 0,
                                i);
                    }
                    // Each string but the last is followed by a readTag that consumes the next
                    // repeated tag; the last is left alone so the tag after the run reaches the
                    // outer switch.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readString();
                    this.streamids = newArray;
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
