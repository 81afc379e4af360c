/*
 * Protobuf-nano response message pairing a uint32 err (field 1) with a byte-string sig (field 2).
 * Serialization writes only non-default values, checking sig by content, and computeSerializedSize
 * must make the same choices as writeTo. parseFrom feeds a fresh instance into mergeFrom, where a
 * later occurrence of a field overwrites an earlier one.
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

public final class GetIMSigRsp extends MessageNano {
    public static volatile GetIMSigRsp[] _emptyArray;
    /**
     * Java int holding a uint32; values above 2^31-1 appear negative.
     */
    public int err;
    /**
     * Defaults to the shared empty array, never written while empty.
     */
    public byte[] sig;

    public static GetIMSigRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetIMSigRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetIMSigRsp() {
        this.clear();
    }

    public GetIMSigRsp clear() {
        this.err = 0;
        this.sig = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Zero err is omitted, so a reader sees the same value as when the field is absent.
        if (this.err != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.err);
        }

        // Compared by content, so any zero-length sig counts as absent.
        if (!Arrays.equals(this.sig, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.sig);
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.err != 0) {
            output.writeUInt32(1, this.err);
        }

        if (!Arrays.equals(this.sig, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.sig);
        }

        super.writeTo(output);
    }

    public static GetIMSigRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetIMSigRsp()).mergeFrom(input);
    }

    public static GetIMSigRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetIMSigRsp)MessageNano.mergeFrom(new GetIMSigRsp(), data);
    }

    @Override
    public GetIMSigRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.err = input.readUInt32();
                    break;
                // Tag 18 is field 2, length-delimited; the bytes read replace any earlier sig.
                case 18:
                    this.sig = input.readBytes();
                    break;
                default:
                    // An unknown tag is skipped; a false result from an end-group tag stops
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
