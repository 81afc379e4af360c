/*
 * Carries a request of three strings, a byte payload, an unsigned 64-bit timestamp and a repeated
 * list of key-value messages in the protobuf nano wire format. clear sets every field to its
 * protobuf default (empty string, empty bytes, zero, empty array), and the serializer omits any
 * field left at its default, so an untouched instance writes no fields. Fields are written in
 * ascending number: url 1, context 2, busi 3, streamid 4, timestamp 5, paramsList 6. mergeFrom
 * overwrites scalar fields with the last value read and appends list entries.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DetectCodecReq extends MessageNano {

    public static volatile DetectCodecReq[] _emptyArray;

    public static DetectCodecReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DetectCodecReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public long timestamp;

    public String url;

    public String busi;

    public byte[] context;

    public String streamid;

    public KvPair[] paramsList;

    public DetectCodecReq() {
        clear();
    }

    public DetectCodecReq clear() {
        url = "";
        context = WireFormatNano.EMPTY_BYTES;
        busi = "";
        streamid = "";
        timestamp = 0L;
        // Uses the nested type's shared empty array, so a cleared instance needs no allocation of
        // its own for the list.
        paramsList = KvPair.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The string fields must be non-null when sizing or writing, since equals is called on
        // them directly.
        if (!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
        }
        // Compares contents, not identity, so any zero-length array is also treated as unset and
        // left out.
        if (!java.util.Arrays.equals(this.context, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.context);
        }
        if (!this.busi.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.busi);
        }
        if (!this.streamid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.streamid);
        }
        // Encoded as an unsigned varint: a timestamp of 1000 needs 10 bits, so two payload bytes
        // plus one tag byte, three in total; a negative long takes the maximum ten payload bytes.
        if (this.timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.timestamp);
        }
        if (this.paramsList != null && this.paramsList.length > 0) {
            for (int i = 0; i < this.paramsList.length; i++) {
                KvPair element = this.paramsList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // These conditions must mirror computeSerializedSize exactly, or the precomputed size
        // would not match the bytes written.
        if (!this.url.equals("")) {
            output.writeString(1, this.url);
        }
        if (!java.util.Arrays.equals(this.context, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.context);
        }
        if (!this.busi.equals("")) {
            output.writeString(3, this.busi);
        }
        if (!this.streamid.equals("")) {
            output.writeString(4, this.streamid);
        }
        if (this.timestamp != 0L) {
            output.writeUInt64(5, this.timestamp);
        }
        if (this.paramsList != null && this.paramsList.length > 0) {
            for (int i = 0; i < this.paramsList.length; i++) {
                KvPair element = this.paramsList[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static DetectCodecReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are malformed; the new instance
        // starts cleared, so fields absent from the input keep their defaults.
        return MessageNano.mergeFrom(new DetectCodecReq(), data);
    }

    public static DetectCodecReq parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DetectCodecReq().mergeFrom(input);
    }

    @Override
    public DetectCodecReq mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.url = input.readString();
                    break;
                }
                case 18: {
                    this.context = input.readBytes();
                    break;
                }
                case 26: {
                    this.busi = input.readString();
                    break;
                }
                case 34: {
                    this.streamid = input.readString();
                    break;
                }
                // Tag 40 is field 5 with varint wire type (5*8+0); the other scalar tags are field
                // number times eight plus two for length-delimited data.
                case 40: {
                    this.timestamp = input.readUInt64();
                    break;
                }
                case 50: {
                    // Counts consecutive entries of tag 50 ahead without consuming them, then
                    // reads them into new slots placed after any entries already held.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 50);
                    int i = this.paramsList == null ? 0 : this.paramsList.length;
                    KvPair[] newArray = new KvPair[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.paramsList, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new KvPair();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new KvPair();
                    input.readMessage(newArray[i]);
                    this.paramsList = newArray;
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
