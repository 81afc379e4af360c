/*
 * Holds one broadcast chat message as a protobuf nano message and converts it to and from the wire
 * format. clear() sets every field to its default. writeTo and computeSerializedSize visit the
 * five fields in the same order and skip any field still at its default, so the two must change
 * together. mergeFrom reads tags until the input ends and dispatches on each tag, while the nested
 * UserInfo and MsgContent are written and read through their own MessageNano methods.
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
 * A public chat message pushed to every member of the room.
 */
public final class BroadCastMsg extends MessageNano {
    /**
     * Shared zero-length array created on first use by emptyArray(); it is volatile so the
     * double-checked lock below publishes it fully to other threads.
     */
    public static volatile BroadCastMsg[] _emptyArray;
    public UserInfo fromUser;
    public long clientType;
    public MsgContent msgContent;
    public long roomId;
    public String programId;

    public static BroadCastMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BroadCastMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public BroadCastMsg() {
        clear();
    }

    public BroadCastMsg clear() {
        this.fromUser = null;
        this.clientType = 0L;
        this.msgContent = null;
        this.roomId = 0L;
        this.programId = "";
        // -1 marks the cached size as unknown, so the next size query recomputes it instead of
        // using a value from before clear().
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.fromUser != null) {
            output.writeMessage(1, this.fromUser);
        }
        // uint64 is held in a signed long: a value above Long.MAX_VALUE is negative here but still
        // non-zero, so it is written, and computeUInt64Size counts it as a 10-byte varint.
        if (this.clientType != 0L) {
            output.writeUInt64(2, this.clientType);
        }
        if (this.msgContent != null) {
            output.writeMessage(3, this.msgContent);
        }
        if (this.roomId != 0L) {
            output.writeUInt64(4, this.roomId);
        }
        if (!this.programId.equals("")) {
            output.writeString(5, this.programId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.fromUser != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.fromUser);
        }
        if (this.clientType != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.clientType);
        }
        if (this.msgContent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.msgContent);
        }
        // Example: a roomId of 300 costs 3 bytes, one for tag 32 and two for the varint of 300.
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.roomId);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.programId);
        }
        return size;
    }

    public static BroadCastMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new BroadCastMsg(), data);
    }

    public static BroadCastMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BroadCastMsg().mergeFrom(input);
    }

    @Override
    public BroadCastMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number shifted left 3 plus the wire type, so 10 is field 1
                // with type 2 (length-delimited). An existing fromUser is reused, so a repeated
                // field 1 merges into it rather than replacing it.
                case 10:
                    if (this.fromUser == null) {
                        this.fromUser = new UserInfo();
                    }
                    input.readMessage(this.fromUser);
                    break;
                case 16:
                    this.clientType = input.readUInt64();
                    break;
                case 26:
                    if (this.msgContent == null) {
                        this.msgContent = new MsgContent();
                    }
                    input.readMessage(this.msgContent);
                    break;
                case 32:
                    this.roomId = input.readUInt64();
                    break;
                case 42:
                    this.programId = input.readString();
                    break;
                // Unknown tags are skipped and dropped; parseUnknownField returns false on an
                // end-group tag, which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
