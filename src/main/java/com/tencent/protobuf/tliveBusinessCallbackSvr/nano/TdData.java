/*
 * Holds a single event as a protobuf nano message with no declared fields. mergeFrom skips
 * whatever fields arrive, and writeTo and computeSerializedSize contribute nothing beyond the base
 * class. A parsed instance therefore carries no data, and parsing fails only on input that is not
 * well-formed.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One event of DataEventReq. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class TdData extends MessageNano {
    /**
     * Shared zero-length array, created on the first call to emptyArray().
     */
    public static volatile TdData[] _emptyArray;

    public static TdData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TdData[0];
                }
            }
        }
        return _emptyArray;
    }

    public TdData() {
        clear();
    }

    public TdData clear() {
        // -1 marks the cached size as unknown, so it is recomputed.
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
     * Throws InvalidProtocolBufferNanoException when the bytes cannot be read as protobuf fields.
     */
    public static TdData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TdData(), data);
    }

    public static TdData parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TdData().mergeFrom(input);
    }

    @Override
    public TdData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;
                // Every field is skipped by its wire type; parseUnknownField returns false on an
                // end-group tag, which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
