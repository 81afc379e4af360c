/*
 * Holds a lookup request keyed by a user id and a room id, both 64-bit, and converts it to and
 * from protobuf wire format with the nano runtime. Each id is written only when it is nonzero, so
 * a request with both ids at zero encodes to zero bytes and parses back with the zeros that clear
 * assigns.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ChatInfoGetByUIDReq extends MessageNano {

    public static volatile ChatInfoGetByUIDReq[] _emptyArray;
    public long uid;
    public long roomId;

    /**
     * Calling clear gives every new instance the defaults that the encode methods compare against.
     */
    public ChatInfoGetByUIDReq() {
        clear();
    }

    public static ChatInfoGetByUIDReq[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatInfoGetByUIDReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatInfoGetByUIDReq clear() {
        uid = 0L;
        roomId = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each present id costs one tag byte plus its varint length: roomId 1 gives 2 bytes, while
        // an id at or above 2^63, held as a negative long, gives 11.
        if (uid != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(1, uid);
        }
        if (roomId != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(2, roomId);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (roomId != 0L) {
            output.writeUInt64(2, roomId);
        }
        super.writeTo(output);
    }

    @Override
    public ChatInfoGetByUIDReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Tags 8 and 16 are fields 1 and 2 with varint wire type; a tag with a different wire type
        // for the same number goes to the default branch and is skipped.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    uid = input.readUInt64();
                    break;
                }
                case 16: {
                    roomId = input.readUInt64();
                    break;
                }
            }
        }
    }

    public static ChatInfoGetByUIDReq parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatInfoGetByUIDReq(), data);
    }

    public static ChatInfoGetByUIDReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatInfoGetByUIDReq().mergeFrom(input);
    }
}
