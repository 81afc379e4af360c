/*
 * Holds a request message of eight numeric fields and converts it to and from the protobuf wire
 * format. Each field is written only when nonzero, so zero and unset cannot be told apart after a
 * round trip. writeTo and computeSerializedSize test the same fields in the same order. mergeFrom
 * maps each varint tag back to its field, and a later occurrence of a field overwrites the earlier
 * value.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetAnchorInfoReq extends MessageNano {
    /**
     * Zero-length array shared by callers, created lazily under the library's lock; volatile so
     * the unlocked check sees it fully built.
     */
    public static volatile GetAnchorInfoReq[] _emptyArray;
    public long anchorUin;
    public long anchorUinSide;
    public int channel;
    public int fetchTrivialInfo;
    public int roomGameType;
    public int roomOnly;
    public int specRoomId;
    public long specRoomIdU64;

    public static GetAnchorInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Re-checked under the lock so concurrent first calls create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new GetAnchorInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetAnchorInfoReq() {
        clear();
    }

    /**
     * Returns this so calls can be chained; setting cachedSize to -1 forces the next size query to
     * recompute.
     */
    public GetAnchorInfoReq clear() {
        this.anchorUin = 0;
        this.anchorUinSide = 0;
        this.roomGameType = 0;
        this.specRoomId = 0;
        this.roomOnly = 0;
        this.channel = 0;
        this.fetchTrivialInfo = 0;
        this.specRoomIdU64 = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            // The long fields use uint64 varints, which encode all 64 bits as unsigned, so a
            // negative long takes the full ten bytes rather than failing.
            codedOutputByteBufferNano.writeUInt64(1, anchorUin);
        }
        long anchorUinSide = this.anchorUinSide;
        if (anchorUinSide != 0) {
            codedOutputByteBufferNano.writeUInt64(2, anchorUinSide);
        }
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            // The int fields are written as uint32, so a negative int is encoded from its unsigned
            // 32-bit value and readUInt32 returns the same int.
            codedOutputByteBufferNano.writeUInt32(3, roomGameType);
        }
        int specRoomId = this.specRoomId;
        if (specRoomId != 0) {
            // Field 4 holds a 32-bit room id and field 8 a 64-bit one; each is written whenever it
            // is nonzero, independently of the other.
            codedOutputByteBufferNano.writeUInt32(4, specRoomId);
        }
        int roomOnly = this.roomOnly;
        if (roomOnly != 0) {
            codedOutputByteBufferNano.writeUInt32(5, roomOnly);
        }
        int channel = this.channel;
        if (channel != 0) {
            codedOutputByteBufferNano.writeUInt32(6, channel);
        }
        int fetchTrivialInfo = this.fetchTrivialInfo;
        if (fetchTrivialInfo != 0) {
            codedOutputByteBufferNano.writeUInt32(7, fetchTrivialInfo);
        }
        long specRoomIdU64 = this.specRoomIdU64;
        if (specRoomIdU64 != 0) {
            codedOutputByteBufferNano.writeUInt64(8, specRoomIdU64);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public int computeSerializedSize() {
        // The total starts from the base class size, keeping it in step with the super.writeTo
        // call at the end of writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, anchorUin);
        }
        long anchorUinSide = this.anchorUinSide;
        if (anchorUinSide != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, anchorUinSide);
        }
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, roomGameType);
        }
        int specRoomId = this.specRoomId;
        if (specRoomId != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, specRoomId);
        }
        int roomOnly = this.roomOnly;
        if (roomOnly != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, roomOnly);
        }
        int channel = this.channel;
        if (channel != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, channel);
        }
        int fetchTrivialInfo = this.fetchTrivialInfo;
        if (fetchTrivialInfo != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, fetchTrivialInfo);
        }
        long specRoomIdU64 = this.specRoomIdU64;
        // The last field folds into the return. Example: with only anchorUin = 300 set, the size
        // is one tag byte plus a two-byte varint, 3 bytes.
        return specRoomIdU64 != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(8, specRoomIdU64) : computeSerializedSize;
    }

    public GetAnchorInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 signals end of input.
            if (readTag == 0) {
                return this;
            }
            // Every tag here is the field number times eight with wire type 0, so 8 is field 1 and
            // 64 is field 8.
            if (readTag == 8) {
                this.anchorUin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 16) {
                this.anchorUinSide = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 24) {
                this.roomGameType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 32) {
                this.specRoomId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 40) {
                this.roomOnly = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 48) {
                this.channel = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 56) {
                this.fetchTrivialInfo = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 64) {
                this.specRoomIdU64 = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh request; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static GetAnchorInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetAnchorInfoReq) MessageNano.mergeFrom(new GetAnchorInfoReq(), data);
    }

    /**
     * Runs mergeFrom on a new instance, reading until the stream ends, so no earlier values carry
     * over.
     */
    public static GetAnchorInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetAnchorInfoReq().mergeFrom(codedInputByteBufferNano);
    }
}
