/*
 * Holds a request to post a public chat message as a protobuf nano message: a uint32 message type,
 * a uint64 room id, a nested MsgContent, a uint64 client type and a program id string. writeTo and
 * computeSerializedSize visit the fields in field-number order and omit each one at its default.
 * Both must be changed together so the written size stays equal to the computed one. mergeFrom
 * reads tags until the input ends.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Sends a public chat message to a room.
 */
public final class NewPublicChatReq extends MessageNano {
    /**
     * Zero-length array shared by every caller, created once under InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile NewPublicChatReq[] _emptyArray;
    public int msgType;
    public long roomId;
    public MsgContent msgContent;
    public long clientType;
    public String programId;

    public static NewPublicChatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NewPublicChatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public NewPublicChatReq() {
        clear();
    }

    /**
     * Returns this, so a cleared request can be refilled and resent; -1 drops any cached size.
     */
    public NewPublicChatReq clear() {
        this.msgType = 0;
        this.roomId = 0L;
        this.msgContent = null;
        this.clientType = 0L;
        this.programId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.msgType != 0) {
            output.writeUInt32(1, this.msgType);
        }
        // roomId is a uint64 held in a signed long; a negative value here is a value above
        // Long.MAX_VALUE and is written as a 10-byte varint.
        if (this.roomId != 0L) {
            output.writeUInt64(2, this.roomId);
        }
        if (this.msgContent != null) {
            output.writeMessage(3, this.msgContent);
        }
        if (this.clientType != 0L) {
            output.writeUInt64(4, this.clientType);
        }
        if (!this.programId.equals("")) {
            output.writeString(5, this.programId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.msgType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.msgType);
        }
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
        }
        // Example: a msgContent of 40 bytes adds 1 for tag 26, 1 for the length and 40 for the
        // body, 42 in all.
        if (this.msgContent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.msgContent);
        }
        if (this.clientType != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.clientType);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.programId);
        }
        return size;
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed or truncated bytes.
     */
    public static NewPublicChatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new NewPublicChatReq(), data);
    }

    public static NewPublicChatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NewPublicChatReq().mergeFrom(input);
    }

    @Override
    public NewPublicChatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.msgType = input.readUInt32();
                    break;
                case 16:
                    this.roomId = input.readUInt64();
                    break;
                // Tag 26 is field 3, length-delimited; an existing msgContent is merged into, not
                // replaced.
                case 26:
                    if (this.msgContent == null) {
                        this.msgContent = new MsgContent();
                    }
                    input.readMessage(this.msgContent);
                    break;
                case 32:
                    this.clientType = input.readUInt64();
                    break;
                case 42:
                    this.programId = input.readString();
                    break;
                // Unknown tags are skipped; an end-group tag stops the read.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
