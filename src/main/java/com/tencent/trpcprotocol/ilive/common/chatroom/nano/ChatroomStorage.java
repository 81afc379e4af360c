/*
 * Carries a chatroom's stored state as a protobuf nano message: a version counter, a chat id, two
 * nested context messages and a map of per-audience contexts keyed by 64-bit id. writeTo and
 * computeSerializedSize share the same default-skipping tests. mergeFrom lays decoded fields over
 * the existing instance until input ends.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class ChatroomStorage extends MessageNano {
    public static volatile ChatroomStorage[] _emptyArray;
    /**
     * Unsigned 64-bit on the wire; zero is never written, so version 0 reads back the same as an
     * absent field.
     */
    public long version;
    public String chatId;
    public ChatroomCtx chatroomCtx;
    public AnchorCtx anchorCtx;
    public Map<Long, AudienceCtx> audienceCtxs;

    public static ChatroomStorage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatroomStorage[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ChatroomStorage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ChatroomStorage)MessageNano.mergeFrom(new ChatroomStorage(), data);
    }

    public static ChatroomStorage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new ChatroomStorage()).mergeFrom(input);
    }

    public ChatroomStorage() {
        this.clear();
    }

    public ChatroomStorage clear() {
        this.version = 0L;
        // Kept non-null because writeTo and computeSerializedSize call chatId.equals.
        this.chatId = "";
        this.chatroomCtx = null;
        this.anchorCtx = null;
        // A null map means no entries; mergeFrom creates it when the first field 5 entry arrives.
        this.audienceCtxs = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.version != 0L) {
            output.writeUInt64(1, this.version);
        }

        if (!this.chatId.equals("")) {
            output.writeString(2, this.chatId);
        }

        if (this.chatroomCtx != null) {
            output.writeMessage(3, this.chatroomCtx);
        }

        if (this.anchorCtx != null) {
            output.writeMessage(4, this.anchorCtx);
        }

        if (this.audienceCtxs != null) {
            // Writes one length-delimited field 5 entry per pair, with a uint64 key (protobuf type
            // 4) and a message value (type 11).
            InternalNano.serializeMapField(output, this.audienceCtxs, 5, 4, 11);
        }

        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.version != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.version);
        }

        if (!this.chatId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.chatId);
        }

        if (this.chatroomCtx != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.chatroomCtx);
        }

        if (this.anchorCtx != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.anchorCtx);
        }

        if (this.audienceCtxs != null) {
            // Must use the same field number and types as writeTo so the computed size matches the
            // output.
            size += InternalNano.computeMapFieldSize(this.audienceCtxs, 5, 4, 11);
        }

        return size;
    }

    @Override
    public ChatroomStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();

        while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
                return this;
            case 8:
                this.version = input.readUInt64();
                break;
            case 18:
                this.chatId = input.readString();
                break;
            case 26:
                // Reusing an existing ChatroomCtx merges repeated field 3 occurrences into it
                // instead of discarding earlier data.
                if (this.chatroomCtx == null) {
                    this.chatroomCtx = new ChatroomCtx();
                }

                input.readMessage(this.chatroomCtx);
                break;
            case 34:
                if (this.anchorCtx == null) {
                    this.anchorCtx = new AnchorCtx();
                }

                input.readMessage(this.anchorCtx);
                break;
            case 42:
                // Tag 42 is field 5 with type 2; each occurrence adds one key, and a key seen
                // again overwrites the earlier value.
                this.audienceCtxs = InternalNano.mergeMapEntry(input, this.audienceCtxs, mapFactory, 4, 11, new AudienceCtx(), 8, 18);
                break;
            default:
                // Unknown fields are skipped and discarded; an end-group tag ends parsing early.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
