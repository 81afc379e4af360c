/*
 * Parses and writes a message that declares no fields. Every field met while parsing is skipped
 * and dropped, and serializing writes only what the base class writes. Parsing enters through
 * either parseFrom overload and ends in mergeFrom.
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
 * One sequence change of ChangeSeqReq. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class SeqInfo extends MessageNano {
    public static volatile SeqInfo[] _emptyArray;

    /**
     * Hands out one shared zero-length array, created lazily under the library lock. The volatile
     * field and the second null check stop two threads from publishing different arrays.
     */
    public static SeqInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SeqInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public SeqInfo() {
        clear();
    }

    public SeqInfo clear() {
        // -1 marks the cached serialized size as unknown, so the next size request recomputes it.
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

    public static SeqInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SeqInfo(), data);
    }

    public static SeqInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SeqInfo().mergeFrom(input);
    }

    @Override
    public SeqInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Skips the field by its wire type; a false result means an end-group tag,
                    // which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
