/*
 * Protobuf nano request message with a uin, a room id, a byte-string sig and two further room ids;
 * every field except sig is a 64-bit unsigned value. uin, roomID and sig are always emitted,
 * rootRoomID and dstRoomID only when non-zero. The size computation and the writer must keep those
 * conditions identical. mergeFrom() overwrites fields as their tags arrive and skips unknown ones.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomVideoInfoReq extends MessageNano {
    public static volatile GetRoomVideoInfoReq[] _emptyArray;
    public long dstRoomID;
    public long roomID;
    public long rootRoomID;
    public byte[] sig;
    public long uin;

    public static GetRoomVideoInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomVideoInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetRoomVideoInfoReq() {
        clear();
    }

    public GetRoomVideoInfoReq clear() {
        this.uin = 0;
        this.roomID = 0;
        this.sig = WireFormatNano.EMPTY_BYTES;
        this.rootRoomID = 0;
        this.dstRoomID = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // A zero uin or roomID still costs two bytes each, the tag and a one-byte zero varint, and
        // an empty sig costs its tag plus a zero length.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID) + CodedOutputByteBufferNano.computeBytesSize(3, this.sig);
        long rootRoomID = this.rootRoomID;
        // Zero room ids are omitted, so a reader cannot tell an explicit zero from an unset field.
        if (rootRoomID != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, rootRoomID);
        }
        long dstRoomID = this.dstRoomID;
        return dstRoomID != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(5, dstRoomID) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeBytes(3, this.sig);
        long rootRoomID = this.rootRoomID;
        if (rootRoomID != 0) {
            output.writeUInt64(4, rootRoomID);
        }
        long dstRoomID = this.dstRoomID;
        if (dstRoomID != 0) {
            output.writeUInt64(5, dstRoomID);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GetRoomVideoInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 8, 16, 32 and 40 are varint fields 1, 2, 4 and 5; 26 is field 3 as
            // length-delimited bytes (3*8+2).
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uin = input.readUInt64();
            } else if (tag == 16) {
                this.roomID = input.readUInt64();
            } else if (tag == 26) {
                this.sig = input.readBytes();
            } else if (tag == 32) {
                // readUInt64 keeps the full 64 bits, so ids above Long.MAX_VALUE appear negative.
                this.rootRoomID = input.readUInt64();
            } else if (tag == 40) {
                this.dstRoomID = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh request; truncated or malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static GetRoomVideoInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetRoomVideoInfoReq) MessageNano.mergeFrom(new GetRoomVideoInfoReq(), data);
    }

    public static GetRoomVideoInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomVideoInfoReq().mergeFrom(input);
    }
}
