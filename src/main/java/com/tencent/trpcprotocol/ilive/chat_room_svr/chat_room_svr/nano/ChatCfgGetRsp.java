/*
 * Holds a reply made of a return code, a message string and an optional AnchorGlobalConfig, and
 * converts it to and from protobuf wire format with the nano runtime. clear sets the defaults that
 * computeSerializedSize and writeTo test against, so a field left at its default is simply absent
 * from the bytes. mergeFrom reads tags in any order until the input ends and keeps defaults for
 * anything missing. retMsg must stay non-null, because both the size path and the write path call
 * equals on it.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AnchorGlobalConfig;

public final class ChatCfgGetRsp extends MessageNano {

    public static volatile ChatCfgGetRsp[] _emptyArray;
    public int retCode;
    public String retMsg;
    public AnchorGlobalConfig cfg;

    public ChatCfgGetRsp() {
        clear();
    }

    public static ChatCfgGetRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatCfgGetRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatCfgGetRsp clear() {
        retCode = 0;
        retMsg = "";
        cfg = null;
        // Minus one marks the cached serialized size as stale, so the next size query recomputes
        // it instead of reusing a value from before the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (retCode != 0) {
            // Int32 values are varint-coded: retCode 5 costs one tag byte plus one value byte, 2
            // in all, while a negative code is sign-extended to ten value bytes, 11 in all.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, retCode);
        }
        if (!retMsg.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, retMsg);
        }
        if (cfg != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(3, cfg);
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
        if (cfg != null) {
            output.writeMessage(3, cfg);
        }
        // The same fields are written under the same conditions that computeSerializedSize counts,
        // so the two methods must be changed together.
        super.writeTo(output);
    }

    @Override
    public ChatCfgGetRsp mergeFrom(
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 18 and 26 below are fields
                // 2 and 3 with length-delimited type (2 << 3 | 2, 3 << 3 | 2).
                case 8: {
                    retCode = input.readInt32();
                    break;
                }
                case 18: {
                    retMsg = input.readString();
                    break;
                }
                case 26: {
                    // A second occurrence of field 3 merges into the existing config rather than
                    // replacing it, as protobuf does for embedded messages.
                    if (cfg == null) {
                        cfg = new AnchorGlobalConfig();
                    }
                    input.readMessage(cfg);
                    break;
                }
            }
        }
    }

    public static ChatCfgGetRsp parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatCfgGetRsp(), data);
    }

    public static ChatCfgGetRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatCfgGetRsp().mergeFrom(input);
    }
}
