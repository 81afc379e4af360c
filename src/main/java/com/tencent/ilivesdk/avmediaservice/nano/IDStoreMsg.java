/*
 * Wraps a single unsigned 64-bit id as protobuf field 1 and converts it to and from bytes.
 * clear(), run by the constructor, sets the id to zero. computeSerializedSize() and writeTo() both
 * leave a zero id off the wire, and mergeFrom() keeps the last field-1 value it reads.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IDStoreMsg extends MessageNano {
    public static volatile IDStoreMsg[] _emptyArray;
    public long id;

    /**
     * Creates the shared zero-length array once, using a second check inside the lock.
     */
    public static IDStoreMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new IDStoreMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public IDStoreMsg() {
        clear();
    }

    public IDStoreMsg clear() {
        id = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The size is one tag byte plus the varint length. Ids up to 127 take 1 byte and 128 takes
        // 2, so an id of 128 gives 3 in all.
        if (id != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(1, id);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (id != 0L) {
            output.writeUInt64(1, id);
        }
        super.writeTo(output);
    }

    @Override
    public IDStoreMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped, and parsing stops when parseUnknownField returns
                    // false.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    id = input.readUInt64();
                    break;
                }
            }
        }
    }

    public static IDStoreMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new IDStoreMsg(), data);
    }

    public static IDStoreMsg parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Fills a new instance from an open stream.
        return new IDStoreMsg().mergeFrom(input);
    }
}
