/*
 * Pairs an account number with an integer type as a two-field protobuf message through the nano
 * runtime. Zero values are left off the wire, and clear resets both fields to zero, so a field
 * absent from the bytes reads back as 0 on a fresh instance. mergeFrom into an existing instance
 * instead keeps the old value of any field it does not read.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OfficialAccountType extends MessageNano {
    public long account;
    public int type;

    /**
     * Shared zero-length array, built lazily by emptyArray under the runtime's lock; volatile lets
     * the unlocked check see a finished array.
     */
    public static volatile OfficialAccountType[] _emptyArray;

    public static OfficialAccountType[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OfficialAccountType[0];
                }
            }
        }
        return _emptyArray;
    }

    public OfficialAccountType() {
        clear();
    }

    public OfficialAccountType clear() {
        account = 0L;
        type = 0;
        // -1 marks the cached size stale so the runtime recomputes it before writing.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This test and the one in writeTo use the same conditions in the same order, so the
        // cached size matches the bytes written.
        if (account != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(1, account);
        }
        if (type != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt32Size(2, type);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (account != 0L) {
            output.writeUInt64(1, account);
        }
        if (type != 0) {
            output.writeUInt32(2, type);
        }
        super.writeTo(output);
    }

    public static OfficialAccountType parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OfficialAccountType(), data);
    }

    public static OfficialAccountType parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new OfficialAccountType().mergeFrom(input);
    }

    @Override
    public OfficialAccountType mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                case 8: {
                    account = input.readUInt64();
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0). The value is held in a Java int, so
                // an unsigned value above Integer.MAX_VALUE reads back negative.
                case 16: {
                    type = input.readUInt32();
                    break;
                }
                default: {
                    // Unknown tags are skipped; false means an end-group tag, which ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
        return this;
    }
}
