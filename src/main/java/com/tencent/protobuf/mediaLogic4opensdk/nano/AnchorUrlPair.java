/*
 * Holds an anchor entry as a protobuf nano message with no declared fields. mergeFrom skips every
 * field it reads, and writeTo and computeSerializedSize add nothing beyond the base class. Parsing
 * therefore only walks the bytes, and it fails if they are not well-formed fields.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One anchor of BatchGetAnchorInfoRsp. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class AnchorUrlPair extends MessageNano {
    /**
     * Lazily created zero-length array, shared by every caller.
     */
    public static volatile AnchorUrlPair[] _emptyArray;

    public static AnchorUrlPair[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorUrlPair[0];
                }
            }
        }
        return _emptyArray;
    }

    public AnchorUrlPair() {
        clear();
    }

    public AnchorUrlPair clear() {
        // -1 makes the next size query recompute the size.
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
     * Throws InvalidProtocolBufferNanoException if the bytes cannot be walked as protobuf fields.
     */
    public static AnchorUrlPair parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorUrlPair(), data);
    }

    public static AnchorUrlPair parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AnchorUrlPair().mergeFrom(input);
    }

    @Override
    public AnchorUrlPair mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                // Every other tag is skipped; parseUnknownField returns false on an end-group tag,
                // which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
