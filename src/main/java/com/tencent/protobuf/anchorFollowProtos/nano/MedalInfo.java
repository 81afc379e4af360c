/*
 * Declares no fields, so it only consumes its encoded form. mergeFrom skips every field it reads,
 * and writeTo and computeSerializedSize add nothing beyond the MessageNano base, so an instance
 * encodes to zero bytes. Parsing empty input gives a plain instance.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A medal of a follower. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class MedalInfo extends MessageNano {
    /**
     * Created lazily by emptyArray with double-checked locking; volatile makes the finished array
     * visible to other threads.
     */
    public static volatile MedalInfo[] _emptyArray;

    public static MedalInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MedalInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public MedalInfo() {
        clear();
    }

    public MedalInfo clear() {
        // -1 marks the size as not yet computed, so the next size request computes it again.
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

    public static MedalInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MedalInfo(), data);
    }

    public static MedalInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MedalInfo().mergeFrom(input);
    }

    /**
     * Reads tag by tag until readTag returns 0 at the end of the input. A tag such as 8 (field 1,
     * varint) matches nothing, so its value is skipped and the loop goes on. Reading also stops
     * when parseUnknownField returns false.
     */
    @Override
    public MedalInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
