/*
 * Encodes a chat id as string field 1 and an inviting uid as uint64 field 2 in protobuf nano
 * format, and decodes them back. computeSerializedSize and writeTo apply the same skip rules, so
 * the size matches the bytes. mergeFrom dispatches on the raw tag: 10 for the id, 16 for the uid,
 * and anything else is skipped.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Refusal of a multi-chat invitation: the chat id and the inviting uid, laid out as the approval
 * request. A uid of 0 is never written, so the receiver cannot tell 0 from unset.
 */
public final class RefuseMultiChatReq extends MessageNano {
    public static volatile RefuseMultiChatReq[] _emptyArray;
    public String chatId;
    /**
     * Held as a signed long but sent as uint64, so uids above Long.MAX_VALUE round-trip as
     * negative numbers.
     */
    public long inviteUid;

    public RefuseMultiChatReq() {
        clear();
    }

    public static RefuseMultiChatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RefuseMultiChatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RefuseMultiChatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a new cleared instance; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return (RefuseMultiChatReq) MessageNano.mergeFrom(new RefuseMultiChatReq(), data);
    }

    public RefuseMultiChatReq clear() {
        // chatId must stay non-null, since both the size and write paths call chatId.equals on it.
        this.chatId = "";
        this.inviteUid = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.chatId.equals("")) {
            // Example: chatId "c1" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
        }
        long inviteUid = this.inviteUid;
        // inviteUid goes out as uint64. A negative long is treated as unsigned and costs 10 bytes
        // plus 1 tag byte.
        return inviteUid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(2, inviteUid) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.chatId.equals("")) {
            output.writeString(1, this.chatId);
        }
        long inviteUid = this.inviteUid;
        // Same test as in computeSerializedSize; if the two drift apart, the length prefix that an
        // enclosing message writes from the cached size would be wrong.
        if (inviteUid != 0) {
            output.writeUInt64(2, inviteUid);
        }
        super.writeTo(output);
    }

    public static RefuseMultiChatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RefuseMultiChatReq().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RefuseMultiChatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.chatId = input.readString();
            } else if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.inviteUid = input.readUInt64();
            }
        }
    }
}
