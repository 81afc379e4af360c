/*
 * Request message carrying a room id, a master uid, a target uid, an allowChat value and a menu id
 * as protobuf fields 1 to 5. Callers fill the public fields and serialize them through
 * computeSerializedSize and writeTo, which write a field only when it differs from its zero
 * default. mergeFrom decodes the same five field numbers back. Because zero is never sent, a
 * receiver cannot tell an explicit 0 from an absent field.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetChatStatusReq extends MessageNano {
    /**
     * Lazily created shared empty array; the volatile read plus the lock in emptyArray() keeps
     * creation to a single instance.
     */
    public static volatile SetChatStatusReq[] _emptyArray;
    public long roomId;
    public long masterUid;
    public long uid;
    /**
     * allowChat and menuId are uint32 on the wire; a negative int here is written as its unsigned
     * bit pattern, which takes a five-byte varint.
     */
    public int allowChat;
    public int menuId;

    public SetChatStatusReq() {
        this.clear();
    }

    public static SetChatStatusReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetChatStatusReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static SetChatStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetChatStatusReq) MessageNano.mergeFrom(new SetChatStatusReq(), data);
    }

    public SetChatStatusReq clear() {
        this.roomId = 0L;
        this.masterUid = 0L;
        this.uid = 0L;
        this.allowChat = 0;
        this.menuId = 0;
        // Resetting cachedSize to -1 forces the next size query to recompute instead of reusing a
        // stale length.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.roomId != 0L) {
            // Example: roomId 1 adds 1 tag byte + 1 value byte = 2; a value of 128 or more needs
            // at least two value bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
        }

        if (this.masterUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.masterUid);
        }

        if (this.uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
        }

        // An allowChat of 0 is dropped here, so the request carries no explicit zero for this
        // field.
        if (this.allowChat != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.allowChat);
        }

        if (this.menuId != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.menuId);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.roomId != 0L) {
            output.writeUInt64(1, this.roomId);
        }

        if (this.masterUid != 0L) {
            output.writeUInt64(2, this.masterUid);
        }

        if (this.uid != 0L) {
            output.writeUInt64(3, this.uid);
        }

        if (this.allowChat != 0) {
            output.writeUInt32(4, this.allowChat);
        }

        if (this.menuId != 0) {
            output.writeUInt32(5, this.menuId);
        }

        // The base class writes its part after the own fields, which matches the size that
        // super.computeSerializedSize() contributed.
        super.writeTo(output);
    }

    public static SetChatStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SetChatStatusReq()).mergeFrom(input);
    }

    /**
     * The result is merged into this instance: absent fields keep their values and repeated fields
     * keep the last value read.
     */
    public SetChatStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is (1<<3)|0, field 1 as a varint; the cases up to 40 = (5<<3)|0 follow the
                // same pattern.
                case 8:
                    this.roomId = input.readUInt64();
                    break;
                case 16:
                    this.masterUid = input.readUInt64();
                    break;
                case 24:
                    this.uid = input.readUInt64();
                    break;
                case 32:
                    this.allowChat = input.readUInt32();
                    break;
                case 40:
                    this.menuId = input.readUInt32();
                    break;
                default:
                    // Unrecognised tags are skipped without being stored; an end-group tag makes
                    // parseUnknownField return false and ends the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
