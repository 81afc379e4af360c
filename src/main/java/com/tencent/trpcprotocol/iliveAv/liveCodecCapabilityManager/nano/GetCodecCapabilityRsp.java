/*
 * A response message carrying one int32 at field 1 that, per the field's comment, reports 265
 * support. Zero is the default and is not written, so an all-default response serializes to zero
 * bytes. mergeFrom reads the value back under tag 8 and skips every other tag.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetCodecCapabilityRsp extends MessageNano {

    /**
     * Shared zero-length array, lazily created by emptyArray under InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile GetCodecCapabilityRsp[] _emptyArray;
    // 是否支持265
    public int isSupport265;

    public GetCodecCapabilityRsp() {
        clear();
    }

    public static GetCodecCapabilityRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetCodecCapabilityRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetCodecCapabilityRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetCodecCapabilityRsp(), data);
    }

    /**
     * Restores the zero default and invalidates the cached size, so a reused object serializes as
     * empty.
     */
    public GetCodecCapabilityRsp clear() {
        isSupport265 = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a value of 1 costs 2 bytes, while -1 costs 11: a tag plus a 10-byte
        // sign-extended varint.
        if (this.isSupport265 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.isSupport265);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.isSupport265 != 0) {
            output.writeInt32(1, this.isSupport265);
        }
        super.writeTo(output);
    }

    public static GetCodecCapabilityRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetCodecCapabilityRsp().mergeFrom(input);
    }

    @Override
    public GetCodecCapabilityRsp mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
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
                    // There is no range filter here, unlike the request classes' platform field,
                    // so any int32 is accepted and a later occurrence overwrites an earlier one.
                    this.isSupport265 = input.readInt32();
                    break;
                }
            }
        }
    }
}
