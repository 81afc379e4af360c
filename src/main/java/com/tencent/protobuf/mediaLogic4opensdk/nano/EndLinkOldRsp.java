/*
 * Wraps a single unsigned 32-bit result as protobuf field 1; unlike the other messages here, it
 * writes the field even when the value is zero.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EndLinkOldRsp extends MessageNano {
    public static volatile EndLinkOldRsp[] _emptyArray = null;
    public EndLinkOldRsp() {
        this.clear();
    }
    /**
     * One shared empty array, lazily created under the library lock.
     */
    public static EndLinkOldRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EndLinkOldRsp[0];
                }
            }
        }
        return _emptyArray;
    }
    public int result;
    public EndLinkOldRsp clear() {
        result = 0;
        cachedSize = -1;
        return this;
    }
    @java.lang.Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // With no zero check, a zero result still costs 2 bytes: the tag 1*8+0 = 8 and a one-byte
        // varint 0. Larger values grow by one byte per 7 bits.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        return size;
    }
    @java.lang.Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Unconditional, matching the size computed above, so the two stay equal.
        output.writeUInt32(1, this.result);
        super.writeTo(output);
    }
    public static EndLinkOldRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EndLinkOldRsp(), data);
    }
    public static EndLinkOldRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new EndLinkOldRsp().mergeFrom(input);
    }
    @Override
    public EndLinkOldRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Reads tags until 0 (end of input); tag 8 sets result, and other tags are skipped
            // until an end-group tag stops parsing.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.result = input.readUInt32();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
