/*
 * Wraps a single unsigned app id as protobuf field 1. While fromAppid is 0 there is nothing to
 * write, so an instance fresh from the constructor serializes to zero bytes. As field 7 of
 * SendPrivateMsgReq, such an instance then takes only a tag and a zero length.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncExt extends MessageNano {
    public static volatile SyncExt[] _emptyArray;
    /**
     * Stored in a signed int but encoded as uint32; values above Integer.MAX_VALUE read back
     * negative.
     */
    public int fromAppid;

    public SyncExt() {
        clear();
    }

    public static SyncExt[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SyncExt[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SyncExt parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SyncExt(), data);
    }

    public static SyncExt parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SyncExt().mergeFrom(input);
    }

    public SyncExt clear() {
        fromAppid = 0;
        // Resetting the cached size makes the next size query recompute it instead of reusing a
        // stale length.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Worked size: fromAppid 1 gives a 1-byte tag plus a 1-byte varint, 2 bytes.
        if (fromAppid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, fromAppid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (fromAppid != 0) {
            output.writeUInt32(1, fromAppid);
        }
        super.writeTo(output);
    }

    @Override
    public SyncExt mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any tag other than 8 is skipped; an end-group tag stops parsing and returns
                    // the message as read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    fromAppid = input.readUInt32();
                    break;
                }
            }
        }
    }
}
