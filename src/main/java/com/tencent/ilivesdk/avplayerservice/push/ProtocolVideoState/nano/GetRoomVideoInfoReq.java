/*
 * Builds and parses a nano protobuf request holding a 64-bit number, a room id, a signature byte
 * string and two optional further room ids. writeTo emits fields 1 to 3 unconditionally and fields
 * 4 and 5 only when non-zero, computeSerializedSize counts the same set, and mergeFrom maps each
 * known tag back onto its field.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomVideoInfoReq extends MessageNano {
    /**
     * Zero-length array shared via emptyArray(), lazily created once under the library lock.
     */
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
        // -1 marks the cached size stale so it is recomputed on the next size query.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // uin and roomID are unsigned 64-bit varints, 1 to 10 bytes each plus a tag byte; with all
        // fields cleared the message is 6 bytes, 2 each for uin, roomID and the empty sig.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID) + CodedOutputByteBufferNano.computeBytesSize(3, this.sig);
        long rootRoomID = this.rootRoomID;
        // rootRoomID and dstRoomID are optional on the wire: a zero value adds nothing, and the
        // reader then keeps its default of 0.
        if (rootRoomID != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, rootRoomID);
        }
        long dstRoomID = this.dstRoomID;
        return dstRoomID != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(5, dstRoomID) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt64(1, this.uin);
        codedOutputByteBufferNano.writeUInt64(2, this.roomID);
        codedOutputByteBufferNano.writeBytes(3, this.sig);
        long rootRoomID = this.rootRoomID;
        if (rootRoomID != 0) {
            codedOutputByteBufferNano.writeUInt64(4, rootRoomID);
        }
        long dstRoomID = this.dstRoomID;
        if (dstRoomID != 0) {
            codedOutputByteBufferNano.writeUInt64(5, dstRoomID);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public GetRoomVideoInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 8, 16, 26, 32 and 40 are fields 1 to 5 with their wire types; readTag returns 0
            // at the end of input, and any other tag is skipped without being kept.
            if (readTag == 8) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 16) {
                this.roomID = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 26) {
                this.sig = codedInputByteBufferNano.readBytes();
            } else if (readTag == 32) {
                this.rootRoomID = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 40) {
                this.dstRoomID = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static GetRoomVideoInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Wraps the byte array and reports malformed data as InvalidProtocolBufferNanoException.
        return (GetRoomVideoInfoReq) MessageNano.mergeFrom(new GetRoomVideoInfoReq(), data);
    }

    public static GetRoomVideoInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetRoomVideoInfoReq().mergeFrom(codedInputByteBufferNano);
    }
}
