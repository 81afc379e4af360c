/*
 * Carries ret, msg, chatId, version and a nested MultiChatroomInfo, and converts them to and from
 * protobuf nano bytes. computeSerializedSize adds up exactly the fields that writeTo emits,
 * checked in the same order. mergeFrom reads them back by tag and leaves any field absent from the
 * input at its current value.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatroomInfo;

import java.io.IOException;

/**
 * Reply to a recover request: result code, message, the chat id of the running chat, its version
 * and chat room info (ret, msg and chat id numbered as in the invite reply, version and info
 * following). Defaults (0, "", null) are omitted on write and restored by clear().
 */
public final class RecoverMultiChatRsp extends MessageNano {
    public static volatile RecoverMultiChatRsp[] _emptyArray;
    public int ret;
    public String msg;
    public String chatId;
    public long version;
    /**
     * Stays null until set or parsed; null means field 5 is absent.
     */
    public MultiChatroomInfo info;

    public RecoverMultiChatRsp() {
        clear();
    }

    public static RecoverMultiChatRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecoverMultiChatRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RecoverMultiChatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a freshly cleared object, so the result holds only what data contains.
        return (RecoverMultiChatRsp) MessageNano.mergeFrom(new RecoverMultiChatRsp(), data);
    }

    public static RecoverMultiChatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RecoverMultiChatRsp().mergeFrom(input);
    }

    public RecoverMultiChatRsp clear() {
        this.ret = 0;
        this.msg = "";
        this.chatId = "";
        this.version = 0;
        // Drops the nested message instead of clearing it, so a later parse builds a new
        // MultiChatroomInfo.
        this.info = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        if (!this.chatId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.chatId);
        }
        if (this.version != 0) {
            // Sized as unsigned; for example, 300 takes 2 varint bytes plus 1 tag byte, 3 in all.
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.version);
        }
        if (this.info != null) {
            // Counts the tag, the length prefix and the nested message's own size. The nested size
            // is computed here and cached on info, and writeMessage reuses it, so the size must be
            // computed before writing.
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.info);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeInt32(1, this.ret);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (!this.chatId.equals("")) {
            output.writeString(3, this.chatId);
        }
        if (this.version != 0) {
            output.writeUInt64(4, this.version);
        }
        if (this.info != null) {
            output.writeMessage(5, this.info);
        }
        super.writeTo(output);
    }

    @Override
    public RecoverMultiChatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.ret = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                case 26:
                    this.chatId = input.readString();
                    break;
                // Tag 32 is field 4 as a varint; it is read as uint64 into a signed long, so
                // values above Long.MAX_VALUE come out negative.
                case 32:
                    this.version = input.readUInt64();
                    break;
                // Tag 42 is field 5, length-delimited; a repeated field 5 merges into the existing
                // info rather than replacing it.
                case 42:
                    if (this.info == null) {
                        this.info = new MultiChatroomInfo();
                    }
                    input.readMessage(this.info);
                    break;
                default:
                    // Unknown fields are skipped rather than failing the parse; false from
                    // parseUnknownField, on an end-group tag, stops the loop.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
