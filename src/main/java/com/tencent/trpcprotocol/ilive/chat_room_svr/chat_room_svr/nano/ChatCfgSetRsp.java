/*
 * Holds a bare status reply, a return code and a message string, and converts it to and from
 * protobuf wire format with the nano runtime. A zero code or an empty message is left out on write
 * and restored from clear's defaults on read, so a default reply serializes to zero bytes.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ChatCfgSetRsp extends MessageNano {

    public static volatile ChatCfgSetRsp[] _emptyArray;
    public int retCode;
    public String retMsg;

    public ChatCfgSetRsp() {
        clear();
    }

    public static ChatCfgSetRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatCfgSetRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChatCfgSetRsp clear() {
        retCode = 0;
        retMsg = "";
        // Resetting cachedSize to -1 keeps a size computed before clear from being reused for the
        // now-default message.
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
        // equals is called on retMsg here and in writeTo, so it must not be null; clear and
        // mergeFrom only ever assign non-null strings.
        if (!retMsg.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, retMsg);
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
        super.writeTo(output);
    }

    @Override
    public ChatCfgSetRsp mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, and that is how the loop ends on
                // well-formed data.
                case 0:
                    return this;
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // If field 1 or 2 appears again, the later value overwrites the earlier one,
                    // so the last occurrence wins.
                    retCode = input.readInt32();
                    break;
                }
                case 18: {
                    retMsg = input.readString();
                    break;
                }
            }
        }
    }

    public static ChatCfgSetRsp parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ChatCfgSetRsp(), data);
    }

    public static ChatCfgSetRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ChatCfgSetRsp().mergeFrom(input);
    }
}
