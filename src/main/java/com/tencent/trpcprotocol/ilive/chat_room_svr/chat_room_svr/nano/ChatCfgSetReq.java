/*
 * Holds a request that names a user and a room by 64-bit ids and carries an optional
 * AnchorGlobalConfig, and converts it to and from protobuf wire format with the nano runtime. Zero
 * ids and a null config count as absent. They add nothing to computeSerializedSize, writeTo skips
 * them, and after parsing they come back as the defaults clear sets.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AnchorGlobalConfig;

public final class ChatCfgSetReq extends MessageNano {

    public static volatile ChatCfgSetReq[] _emptyArray;
    public long uid;
    public long roomId;
    public AnchorGlobalConfig cfg;

    public ChatCfgSetReq() {
        clear();
    }

    public static ChatCfgSetReq[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatCfgSetReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatCfgSetReq clear() {
        uid = 0L;
        roomId = 0L;
        cfg = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (uid != 0L) {
            // The ids go out as unsigned varints of seven bits per byte: uid 300 costs one tag
            // byte plus two value bytes, 3 in all, and a negative long is treated as a large
            // unsigned value taking ten value bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(1, uid);
        }
        if (roomId != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(2, roomId);
        }
        // computeMessageSize asks the nested config for its serialized size, which also caches it
        // for the length prefix that writeMessage later emits.
        if (cfg != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(3, cfg);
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
        if (cfg != null) {
            output.writeMessage(3, cfg);
        }
        super.writeTo(output);
    }

    @Override
    public ChatCfgSetReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // parseUnknownField skips fields this message does not know, so input carrying
                    // extra fields still parses; a false result ends parsing early.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    uid = input.readUInt64();
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0), which keeps roomId apart from uid at
                // tag 8.
                case 16: {
                    roomId = input.readUInt64();
                    break;
                }
                case 26: {
                    if (cfg == null) {
                        cfg = new AnchorGlobalConfig();
                    }
                    input.readMessage(cfg);
                    break;
                }
            }
        }
    }

    public static ChatCfgSetReq parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatCfgSetReq(), data);
    }

    public static ChatCfgSetReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatCfgSetReq().mergeFrom(input);
    }
}
