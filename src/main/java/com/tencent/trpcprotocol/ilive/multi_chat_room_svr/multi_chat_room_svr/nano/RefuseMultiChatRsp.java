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
 * Reply to a refusal with a result code, a message, a version and the chat room info, laid out as
 * the approval reply. Defaults (0, "", null) are omitted on write and restored by clear().
 */
public final class RefuseMultiChatRsp extends MessageNano {
    public static volatile RefuseMultiChatRsp[] _emptyArray;
    public MultiChatroomInfo info;
    public String msg;
    public int ret;
    public long version;

    public RefuseMultiChatRsp() {
        clear();
    }

    public static RefuseMultiChatRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RefuseMultiChatRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RefuseMultiChatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (RefuseMultiChatRsp) MessageNano.mergeFrom(new RefuseMultiChatRsp(), data);
    }

    public RefuseMultiChatRsp clear() {
        this.ret = 0;
        this.msg = "";
        this.version = 0;
        this.info = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // These checks must match writeTo field for field, because an enclosing message's length
        // prefix relies on this size.
        int ret = this.ret;
        if (ret != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!this.msg.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        long version = this.version;
        if (version != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, version);
        }
        MultiChatroomInfo multiChatroomInfo = this.info;
        return multiChatroomInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, multiChatroomInfo) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int ret = this.ret;
        if (ret != 0) {
            output.writeInt32(1, ret);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        long version = this.version;
        if (version != 0) {
            output.writeUInt64(3, version);
        }
        MultiChatroomInfo multiChatroomInfo = this.info;
        if (multiChatroomInfo != null) {
            output.writeMessage(4, multiChatroomInfo);
        }
        super.writeTo(output);
    }

    public static RefuseMultiChatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RefuseMultiChatRsp().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RefuseMultiChatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags: 8 is ret (varint), 18 is msg (length-delimited), 24 is version (varint), 34 is
            // info (length-delimited).
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A second field 4 merges into the same MultiChatroomInfo rather than
                            // replacing it.
                            if (this.info == null) {
                                this.info = new MultiChatroomInfo();
                            }
                            input.readMessage(this.info);
                        }
                    } else {
                        // version is read as uint64 into a signed long, so values above
                        // Long.MAX_VALUE appear negative.
                        this.version = input.readUInt64();
                    }
                } else {
                    this.msg = input.readString();
                }
            } else {
                this.ret = input.readInt32();
            }
        }
    }
}
