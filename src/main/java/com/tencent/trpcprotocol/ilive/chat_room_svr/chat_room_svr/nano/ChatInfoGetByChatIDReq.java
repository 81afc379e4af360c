/*
 * Holds a lookup request keyed by a single chat id string and converts it to and from protobuf
 * wire format with the nano runtime. An empty chatId counts as unset: it is left out of both the
 * size and the output, and a parsed message without field 1 keeps the empty default from clear.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ChatInfoGetByChatIDReq extends MessageNano {

    public static volatile ChatInfoGetByChatIDReq[] _emptyArray;
    public String chatId;

    public ChatInfoGetByChatIDReq() {
        clear();
    }

    public static ChatInfoGetByChatIDReq[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatInfoGetByChatIDReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatInfoGetByChatIDReq clear() {
        chatId = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!chatId.equals("")) {
            // A string costs one tag byte, a varint length and its UTF-8 bytes: chatId "abc" gives
            // 1 + 1 + 3 = 5 bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, chatId);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!chatId.equals("")) {
            output.writeString(1, chatId);
        }
        super.writeTo(output);
    }

    @Override
    public ChatInfoGetByChatIDReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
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
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); any other tag
                // falls to the default branch and is skipped.
                case 10: {
                    chatId = input.readString();
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh message; malformed bytes raise
     * InvalidProtocolBufferNanoException, so no partly filled object is returned.
     */
    public static ChatInfoGetByChatIDReq parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatInfoGetByChatIDReq(), data);
    }

    public static ChatInfoGetByChatIDReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatInfoGetByChatIDReq().mergeFrom(input);
    }
}
