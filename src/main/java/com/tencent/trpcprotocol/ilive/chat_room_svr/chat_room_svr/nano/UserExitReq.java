/*
 * Holds a request with a user id, a room id and a text chat id, serialized as fields 1 to 3
 * through the nano protocol buffer runtime. The constructor runs clear(), so the ids start at 0
 * and chatId starts empty. computeSerializedSize and writeTo use the same default checks, so the
 * written bytes match the computed size. mergeFrom fills fields from tags until the input ends.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserExitReq extends MessageNano {
    /**
     * Shared zero-length array, created once and reused by every caller of emptyArray.
     */
    public static volatile UserExitReq[] _emptyArray;
    public String chatId;
    public long roomId;
    public long uid;

    public UserExitReq() {
        clear();
    }

    public static UserExitReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserExitReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserExitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserExitReq(), data);
    }

    public UserExitReq clear() {
        this.uid = 0;
        this.roomId = 0;
        this.chatId = "";
        // -1 marks the cached serialized size as stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            // Both ids use uint64 encoding, so a negative long is treated as a large unsigned
            // value and costs ten varint bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
        }
        // chatId counts only when non-empty, matching the check in writeTo.
        return !this.chatId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.chatId) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(2, roomId);
        }
        if (!this.chatId.equals("")) {
            output.writeString(3, this.chatId);
        }
        super.writeTo(output);
    }

    public static UserExitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserExitReq().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UserExitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, tag 16 is field 2 as a varint, and tag 26 is field 3
            // as a string; a field seen twice keeps its last value.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                this.roomId = input.readUInt64();
            } else if (tag != 26) {
                // Unknown tags are skipped; a false return, from an end-group tag, stops parsing.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.chatId = input.readString();
            }
        }
    }
}
