/*
 * Holds the reply to a lookup by user and room ids, made of a return code, a message string and an
 * optional ChatroomInfo, and converts it to and from protobuf wire format with the nano runtime.
 * Its field numbers and types match ChatInfoGetByChatIDRsp, so bytes from one parse as the other.
 * writeTo emits only fields that differ from the defaults clear sets, and mergeFrom leaves absent
 * fields at those defaults.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomInfo;

public final class ChatInfoGetByUIDRsp extends MessageNano {

    /**
     * Being volatile, the array assigned under the lock in emptyArray is visible to threads that
     * read it without taking the lock.
     */
    public static volatile ChatInfoGetByUIDRsp[] _emptyArray;
    public int retCode;
    public String retMsg;
    public ChatroomInfo info;

    public ChatInfoGetByUIDRsp() {
        clear();
    }

    public static ChatInfoGetByUIDRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatInfoGetByUIDRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatInfoGetByUIDRsp clear() {
        retCode = 0;
        retMsg = "";
        info = null;
        // Minus one tells the base class that the cached size is stale after a reset.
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
        // An empty message adds nothing; "ok" would add one tag byte, one length byte and two
        // characters, 4 bytes in all.
        if (!retMsg.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, retMsg);
        }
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
    public ChatInfoGetByUIDRsp mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result ends parsing at that tag and leaves the fields read so far in
                    // place.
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
                    // The object is created only when tag 26 first appears, so a reply without
                    // field 3 keeps info null.
                    if (info == null) {
                        info = new ChatroomInfo();
                    }
                    input.readMessage(info);
                    break;
                }
            }
        }
    }

    public static ChatInfoGetByUIDRsp parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatInfoGetByUIDRsp(), data);
    }

    /**
     * Starts from a fresh instance, so nothing from an earlier parse leaks in.
     */
    public static ChatInfoGetByUIDRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatInfoGetByUIDRsp().mergeFrom(input);
    }
}
