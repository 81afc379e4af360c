/*
 * Keeps no field values, so decoding skips each field on the wire and encoding produces zero
 * bytes, since nothing is added beyond the MessageNano base. emptyArray shares one zero-length
 * array among callers.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One recommendation change of ChangeRecomReq. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class RecomInfo extends MessageNano {
    /**
     * Set once inside emptyArray under InternalNano.LAZY_INIT_LOCK; volatile lets the unlocked
     * first check see it safely.
     */
    public static volatile RecomInfo[] _emptyArray;

    public static RecomInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecomInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public RecomInfo() {
        clear();
    }

    /**
     * -1 marks the cached size as stale; there are no fields to zero.
     */
    public RecomInfo clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size;
    }

    /**
     * Malformed or truncated bytes raise InvalidProtocolBufferNanoException; empty input gives an
     * instance right away.
     */
    public static RecomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RecomInfo(), data);
    }

    public static RecomInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RecomInfo().mergeFrom(input);
    }

    /**
     * Any nonzero tag is unknown here. Tag 17 (field 2, fixed64), for example, has its eight bytes
     * skipped and the loop continues. Reading stops at tag 0, the end of the input, or when
     * parseUnknownField returns false.
     */
    @Override
    public RecomInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
