/*
 * Models a chat message under review as a protobuf-nano message. It holds a room id, a client type
 * and a source platform as unsigned 64-bit values, program and channel strings, and a nested
 * MsgContent. writeTo emits field numbers 1, 2, 3, 4, 6 and 7 in ascending order and leaves out
 * zeros, empty strings and a null msgContent. computeSerializedSize applies the same tests, so the
 * length prefix that ReviewMsg writes for this message matches its body. mergeFrom reads until the
 * end of input, overwriting scalar fields and merging into msgContent.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReviewChatMsg extends MessageNano {
    public static volatile ReviewChatMsg[] _emptyArray;
    public String channelId;
    /**
     * A Java long that carries a protobuf uint64. Values with the top bit set are real unsigned
     * values on the wire but look negative in Java.
     */
    public long clientType;
    public MsgContent msgContent;
    public String programId;
    public long roomId;
    public long sourcePlatform;

    public static ReviewChatMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReviewChatMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReviewChatMsg() {
        clear();
    }

    public ReviewChatMsg clear() {
        this.roomId = 0;
        // Null rather than an empty instance, so an absent sub-message is not written at all. A
        // non-null but empty one is still written as a zero-length field.
        this.msgContent = null;
        this.programId = "";
        this.clientType = 0;
        this.sourcePlatform = 0;
        this.channelId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        MsgContent content = this.msgContent;
        if (content != null) {
            // Written length-delimited: the nested message's byte length goes out before its own
            // writeTo output.
            output.writeMessage(2, content);
        }
        if (!this.programId.equals("")) {
            output.writeString(3, this.programId);
        }
        long clientType = this.clientType;
        if (clientType != 0) {
            output.writeUInt64(4, clientType);
        }
        long sourcePlatform = this.sourcePlatform;
        if (sourcePlatform != 0) {
            // Field 6 comes right after field 4; no field 5 is read or written here, so a field 5
            // on the wire is skipped in mergeFrom as unknown.
            output.writeUInt64(6, sourcePlatform);
        }
        if (!this.channelId.equals("")) {
            output.writeString(7, this.channelId);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        MsgContent content = this.msgContent;
        if (content != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, content);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.programId);
        }
        long clientType = this.clientType;
        if (clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, clientType);
        }
        long sourcePlatform = this.sourcePlatform;
        if (sourcePlatform != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, sourcePlatform);
        }
        // Example: roomId = 1 adds computeUInt64Size(1, 1) = 1 tag byte + 1 value byte = 2, while
        // roomId = 300 needs a 2-byte varint and adds 3.
        return !this.channelId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(7, this.channelId) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ReviewChatMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 32) {
                            // 48 is (6 << 3) | 0, field 6 as a varint, and 58 is (7 << 3) | 2,
                            // field 7 length-delimited.
                            if (tag != 48) {
                                if (tag != 58) {
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.channelId = input.readString();
                                }
                            } else {
                                this.sourcePlatform = input.readUInt64();
                            }
                        } else {
                            this.clientType = input.readUInt64();
                        }
                    } else {
                        this.programId = input.readString();
                    }
                } else {
                    // An existing msgContent is reused, so repeated occurrences of field 2 merge
                    // into one object, as protobuf requires for embedded messages. A new instance
                    // is created only the first time the field is seen.
                    if (this.msgContent == null) {
                        this.msgContent = new MsgContent();
                    }
                    input.readMessage(this.msgContent);
                }
            } else {
                this.roomId = input.readUInt64();
            }
        }
    }

    public static ReviewChatMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // A fresh instance keeps no leftover fields from an earlier parse; malformed input raises
        // InvalidProtocolBufferNanoException.
        return (ReviewChatMsg) MessageNano.mergeFrom(new ReviewChatMsg(), data);
    }

    public static ReviewChatMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReviewChatMsg().mergeFrom(input);
    }
}
