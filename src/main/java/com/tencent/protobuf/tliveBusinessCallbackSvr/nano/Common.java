/*
 * Holds the shared callback fields as a protobuf nano message that declares none of them. Reading
 * skips every field, and writing or sizing contributes only what the base class does. A parsed
 * instance therefore carries no data, and parsing succeeds only on well-formed input.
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
 * Fields shared by the business callback events. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class Common extends MessageNano {
    /**
     * One zero-length array per class, created lazily under the library's lock.
     */
    public static volatile Common[] _emptyArray;

    public static Common[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Common[0];
                }
            }
        }
        return _emptyArray;
    }

    public Common() {
        clear();
    }

    public Common clear() {
        // Resets the cached size to -1 so it is recomputed on the next query.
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
     * Throws InvalidProtocolBufferNanoException on malformed or truncated input.
     */
    public static Common parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Common(), data);
    }

    public static Common parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Common().mergeFrom(input);
    }

    @Override
    public Common mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 once the input is used up.
                case 0:
                    return this;
                // Each field is skipped by its wire type; a false return on an end-group tag stops
                // the read.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
