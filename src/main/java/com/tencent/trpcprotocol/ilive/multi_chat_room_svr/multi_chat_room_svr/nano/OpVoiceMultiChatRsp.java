/*
 * Holds the reply to a multi-chat voice operation, namely a status code, a message, a version and
 * the room info, and converts it to and from the protobuf nano wire format. writeTo writes fields
 * 1 to 4 only when they differ from the defaults set in clear, and computeSerializedSize adds up
 * the same fields so the two stay in step. mergeFrom maps tags 8, 18, 24 and 34 to those fields in
 * turn and skips any others.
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

public final class OpVoiceMultiChatRsp extends MessageNano {
    /**
     * Shared zero-length array, built lazily once by emptyArray.
     */
    public static volatile OpVoiceMultiChatRsp[] _emptyArray;
    public MultiChatroomInfo info;
    public String msg;
    public int ret;
    public long version;

    public static OpVoiceMultiChatRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OpVoiceMultiChatRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public OpVoiceMultiChatRsp() {
        clear();
    }

    /**
     * Zero, "", zero and null are the values writeTo treats as absent. cachedSize -1 marks the
     * size as unknown until next computed.
     */
    public OpVoiceMultiChatRsp clear() {
        this.ret = 0;
        this.msg = "";
        this.version = 0;
        this.info = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int ret = this.ret;
        // ret is encoded as int32, so a negative code becomes a ten-byte varint; computeInt32Size
        // counts it the same way.
        if (ret != 0) {
            codedOutputByteBufferNano.writeInt32(1, ret);
        }
        if (!this.msg.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.msg);
        }
        long version = this.version;
        if (version != 0) {
            codedOutputByteBufferNano.writeUInt64(3, version);
        }
        MultiChatroomInfo info = this.info;
        if (info != null) {
            codedOutputByteBufferNano.writeMessage(4, info);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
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
        MultiChatroomInfo info = this.info;
        // A null info adds nothing. Otherwise the count covers its tag, its length prefix and its
        // body.
        return info != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, info) : computeSerializedSize;
    }

    public static OpVoiceMultiChatRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (OpVoiceMultiChatRsp) MessageNano.mergeFrom(new OpVoiceMultiChatRsp(), bytes);
    }

    public static OpVoiceMultiChatRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new OpVoiceMultiChatRsp().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public OpVoiceMultiChatRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 8) {
                    this.ret = codedInputByteBufferNano.readInt32();
                } else if (readTag == 18) {
                    this.msg = codedInputByteBufferNano.readString();
                } else if (readTag == 24) {
                    this.version = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 34) {
                    // Merges into an existing info rather than replacing it when field 4 appears
                    // again.
                    if (this.info == null) {
                        this.info = new MultiChatroomInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.info);
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
