/*
 * Carries one target user id as protobuf field 1, an unsigned 64-bit varint, and converts it to
 * and from bytes. The constructor runs clear() to set the default. computeSerializedSize() and
 * writeTo() both omit a zero id, and mergeFrom() reads tags until end of input.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetPrivateMsgWordingReq extends MessageNano {
    public static volatile GetPrivateMsgWordingReq[] _emptyArray;
    public long toUid;

    /**
     * Lazily builds one shared zero-length array. The check is repeated inside the lock so that
     * only one array is ever stored.
     */
    public static GetPrivateMsgWordingReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetPrivateMsgWordingReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetPrivateMsgWordingReq() {
        clear();
    }

    public GetPrivateMsgWordingReq clear() {
        toUid = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A zero id is the default and is not written, so a request with toUid 0 serializes to
        // zero bytes. An id of 150 takes one tag byte plus two varint bytes, 3 in all.
        if (toUid != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(1, toUid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (toUid != 0L) {
            output.writeUInt64(1, toUid);
        }
        super.writeTo(output);
    }

    @Override
    public GetPrivateMsgWordingReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A repeated tag 8 overwrites
            // toUid, and other tags are skipped.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    toUid = input.readUInt64();
                    break;
                }
            }
        }
    }

    public static GetPrivateMsgWordingReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Builds a fresh request from a complete byte array.
        return MessageNano.mergeFrom(new GetPrivateMsgWordingReq(), data);
    }

    public static GetPrivateMsgWordingReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetPrivateMsgWordingReq().mergeFrom(input);
    }
}
