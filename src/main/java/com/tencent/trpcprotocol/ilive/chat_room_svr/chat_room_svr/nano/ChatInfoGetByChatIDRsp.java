/*
 * Holds the reply to a chat-id lookup, made of a return code, a message string and an optional
 * ChatroomInfo, and converts it to and from protobuf wire format with the nano runtime. clear sets
 * the defaults that computeSerializedSize and writeTo compare against, so only a nonzero code, a
 * non-empty message and a non-null info are emitted. mergeFrom fills in only what the input
 * carries. Callers must check info for null, because a reply without field 3 leaves it unset.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomInfo;

public final class ChatInfoGetByChatIDRsp extends MessageNano {

    public static volatile ChatInfoGetByChatIDRsp[] _emptyArray;
    public int retCode;
    public String retMsg;
    public ChatroomInfo info;

    public ChatInfoGetByChatIDRsp() {
        clear();
    }

    public static ChatInfoGetByChatIDRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatInfoGetByChatIDRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatInfoGetByChatIDRsp clear() {
        retCode = 0;
        retMsg = "";
        // Null means field 3 is absent; mergeFrom creates the object only when tag 26 appears.
        info = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (retCode != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, retCode);
        }
        if (!retMsg.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, retMsg);
        }
        // computeMessageSize counts the tag, a varint length prefix and the nested info's own
        // encoded size.
        if (info != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(3, info);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (retCode != 0) {
            output.writeInt32(1, retCode);
        }
        if (!retMsg.equals("")) {
            output.writeString(2, retMsg);
        }
        if (info != null) {
            output.writeMessage(3, info);
        }
        super.writeTo(output);
    }

    @Override
    public ChatInfoGetByChatIDRsp mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // The loop keeps reading until it meets tag 0 or a tag that parseUnknownField refuses; a
        // truncated stream surfaces as an IOException from the read calls.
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
                    retCode = input.readInt32();
                    break;
                }
                case 18: {
                    retMsg = input.readString();
                    break;
                }
                case 26: {
                    // Reusing an existing info merges a second occurrence of field 3 into the
                    // first, field by field, instead of discarding it.
                    if (info == null) {
                        info = new ChatroomInfo();
                    }
                    input.readMessage(info);
                    break;
                }
            }
        }
    }

    public static ChatInfoGetByChatIDRsp parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatInfoGetByChatIDRsp(), data);
    }

    /**
     * Builds a fresh message and merges the stream into it, so no state carries over from an
     * earlier parse.
     */
    public static ChatInfoGetByChatIDRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatInfoGetByChatIDRsp().mergeFrom(input);
    }
}
