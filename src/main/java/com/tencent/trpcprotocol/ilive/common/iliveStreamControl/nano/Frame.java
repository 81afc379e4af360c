/*
 * A message with no declared fields: parsing reads and discards every field until the input ends,
 * and writing emits only what the base class writes. emptyArray hands out one shared zero-length
 * array, built once under the library's lazy-init lock.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One frame (level) of a stream. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class Frame extends MessageNano {
    public static volatile Frame[] _emptyArray;

    public static Frame[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Frame[0];
                }
            }
        }
        return _emptyArray;
    }

    public Frame() {
        clear();
    }

    public Frame clear() {
        // There is nothing to reset but the cached size; -1 makes the next size query recompute.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // With no fields to add, the size is whatever the base class reports, which matches the
        // bytes writeTo emits.
        int size = super.computeSerializedSize();
        return size;
    }

    public static Frame parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Frame(), data);
    }

    public static Frame parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Frame().mergeFrom(input);
    }

    @Override
    public Frame mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Every non-zero tag lands here; skipped fields are not stored, so
                    // re-serializing a parsed Frame does not reproduce them.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
