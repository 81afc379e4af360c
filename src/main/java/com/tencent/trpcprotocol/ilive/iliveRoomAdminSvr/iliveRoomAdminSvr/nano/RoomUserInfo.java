/*
 * Holds one user's profile entry (face URL, nick name, a boolean gender flag, an operation time
 * and a uid) as a protobuf message and converts it to and from the wire format. clear() sets the
 * defaults that the constructor and both parseFrom paths start from. computeSerializedSize and
 * writeTo skip every field still at its default, so they must keep the same conditions and field
 * numbers. mergeFrom maps those field numbers back onto the fields.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomUserInfo extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray(); volatile so the double-checked lazy
     * creation publishes a fully built array to other threads.
     */
    public static volatile RoomUserInfo[] _emptyArray;
    public String faceUrl;
    public String nickName;
    public boolean gender;
    /**
     * Both long fields carry protobuf uint64 values; any value above Long.MAX_VALUE appears
     * negative here but keeps the same bits on the wire.
     */
    public long opTime;
    public long uid;

    public RoomUserInfo() {
        this.clear();
    }

    public static RoomUserInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomUserInfo[0];
                }
            }
        }

        return _emptyArray;
    }

    public static RoomUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (RoomUserInfo) MessageNano.mergeFrom(new RoomUserInfo(), data);
    }

    public RoomUserInfo clear() {
        this.faceUrl = "";
        this.nickName = "";
        this.gender = false;
        this.opTime = 0L;
        this.uid = 0L;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.faceUrl.equals("")) {
            // Example: a five-character ASCII faceUrl costs 1 tag byte + 1 length byte + 5 data
            // bytes = 7.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.faceUrl);
        }

        if (!this.nickName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
        }

        if (this.gender) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.gender);
        }

        if (this.opTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.opTime);
        }

        if (this.uid != 0L) {
            // Example: uid 300 needs a two-byte varint, so this adds 1 tag byte + 2 = 3.
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.uid);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.faceUrl.equals("")) {
            output.writeString(1, this.faceUrl);
        }

        if (!this.nickName.equals("")) {
            output.writeString(2, this.nickName);
        }

        if (this.gender) {
            output.writeBool(3, this.gender);
        }

        if (this.opTime != 0L) {
            output.writeUInt64(4, this.opTime);
        }

        if (this.uid != 0L) {
            output.writeUInt64(5, this.uid);
        }

        super.writeTo(output);
    }

    public static RoomUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new RoomUserInfo()).mergeFrom(input);
    }

    /**
     * Only fields present in the input are overwritten and the rest keep their current values, so
     * a clean parse needs a fresh or cleared instance. If a field number repeats, the last value
     * read wins.
     */
    public RoomUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // readTag returns 0 at the end of the input, which ends the message.
                case 0:
                    return this;
                // Each tag is the field number shifted left by three, ORed with the wire type: 10
                // = (1<<3)|2 is a length-delimited string, and 24 = (3<<3)|0 is a varint.
                case 10:
                    this.faceUrl = input.readString();
                    break;
                case 18:
                    this.nickName = input.readString();
                    break;
                case 24:
                    this.gender = input.readBool();
                    break;
                case 32:
                    this.opTime = input.readUInt64();
                    break;
                case 40:
                    this.uid = input.readUInt64();
                    break;
                default:
                    // Unknown fields are skipped and not kept. parseUnknownField returns false on
                    // an end-group tag, which stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
