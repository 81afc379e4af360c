/*
 * Carries a room id (field 1, uint64) and a programId string (field 2) as a protobuf nano message.
 * Both fields follow default omission: a zero roomid and an empty programId are skipped when
 * sizing and writing. clear restores those defaults, so programId starts non-null. Sizing adds the
 * two fields in the same order that writeTo emits them, so the computed size matches the bytes
 * written.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomNumExtraInfoReq extends MessageNano {
    public static volatile GetRoomNumExtraInfoReq[] _emptyArray;
    public String programId;
    public long roomid;

    public GetRoomNumExtraInfoReq() {
        clear();
    }

    public static GetRoomNumExtraInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomNumExtraInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetRoomNumExtraInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetRoomNumExtraInfoReq(), data);
    }

    public GetRoomNumExtraInfoReq clear() {
        this.roomid = 0;
        // Set to "" rather than null because computeSerializedSize and writeTo call equals on it,
        // and a null programId would make both throw.
        this.programId = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomid = this.roomid;
        if (roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomid);
        }
        if (!this.programId.equals("")) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For
            // example, programId "ab" adds 1 + 1 + 2 = 4.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.programId);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomid = this.roomid;
        if (roomid != 0) {
            output.writeUInt64(1, roomid);
        }
        if (!this.programId.equals("")) {
            output.writeString(2, this.programId);
        }
        super.writeTo(output);
    }

    public GetRoomNumExtraInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, and tag 18 is field 2 length-delimited (2 << 3 | 2).
            // Fields may arrive in either order. Any other tag is skipped until parseUnknownField
            // returns false.
            if (tag == 8) {
                this.roomid = input.readUInt64();
            } else if (tag != 18) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A later occurrence of field 2 replaces the earlier string.
                this.programId = input.readString();
            }
        }
    }

    public static GetRoomNumExtraInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomNumExtraInfoReq().mergeFrom(input);
    }
}
