/*
 * Carries nine integer values, eight unsigned 32-bit and one unsigned 64-bit, and converts them to
 * and from protobuf wire format through the nano runtime. Fields 1 to 4 are always written, even
 * at 0, while fields 7 to 11 are written only when nonzero, so a cleared instance encodes to 8
 * bytes. computeSerializedSize and writeTo apply the same presence rules in the same field order,
 * which keeps the computed size equal to the bytes written. mergeFrom reads tags in any order, and
 * a later value for a field replaces an earlier one.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReqVideoAccessInfo extends MessageNano {
    /**
     * Shared zero-length array, built once with double-checked locking on the runtime lock.
     */
    public static volatile ReqVideoAccessInfo[] _emptyArray;
    /**
     * Read and written as unsigned 64-bit, so values at or above 2^63 appear negative in Java.
     */
    public long anchorUin;
    /**
     * Unsigned 32-bit on the wire but held in a signed int: values above 2^31 - 1 appear negative
     * here, yet still encode as unsigned, in 5 bytes.
     */
    public int clientIp;
    public int clientType;
    public int liveType;
    public int mainRoomId;
    public int notReuseVid;
    public int setId;
    public int subRoomId;
    public int version;

    public ReqVideoAccessInfo() {
        clear();
    }

    public static ReqVideoAccessInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReqVideoAccessInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ReqVideoAccessInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (ReqVideoAccessInfo) MessageNano.mergeFrom(new ReqVideoAccessInfo(), bytes);
    }

    public static ReqVideoAccessInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ReqVideoAccessInfo().mergeFrom(codedInputByteBufferNano);
    }

    public ReqVideoAccessInfo clear() {
        this.clientIp = 0;
        this.setId = 0;
        this.mainRoomId = 0;
        this.subRoomId = 0;
        this.clientType = 0;
        this.liveType = 0;
        this.notReuseVid = 0;
        this.anchorUin = 0;
        this.version = 0;
        // -1 marks the cached size stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Fields 1 to 4 are counted unconditionally, each as a 1-byte tag plus its varint; for
        // example, mainRoomId 1000 adds 1 + 2 = 3 bytes.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.clientIp) + CodedOutputByteBufferNano.computeUInt32Size(2, this.setId) + CodedOutputByteBufferNano.computeUInt32Size(3, this.mainRoomId) + CodedOutputByteBufferNano.computeUInt32Size(4, this.subRoomId);
        int clientType = this.clientType;
        if (clientType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, clientType);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, liveType);
        }
        int notReuseVid = this.notReuseVid;
        if (notReuseVid != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, notReuseVid);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            // Field 10 uses a 64-bit varint, which takes up to 10 bytes for the largest values.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(10, anchorUin);
        }
        int version = this.version;
        // Example: if only version 2 is set beyond the defaults, it adds 2 bytes to the base 8,
        // giving 10 in all.
        return version != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(11, version) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ReqVideoAccessInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // The checks are inverted: tag 8 (field 1) and tag 16 (field 2) fall to the else
            // branches below. Every tag is field << 3 with varint type 0, so 24 through 88 map to
            // fields 3, 4, 7, 8, 9, 10 and 11.
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag == 24) {
                        this.mainRoomId = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 32) {
                        this.subRoomId = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 56) {
                        this.clientType = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 64) {
                        this.liveType = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 72) {
                        this.notReuseVid = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 80) {
                        this.anchorUin = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 88) {
                        this.version = codedInputByteBufferNano.readUInt32();
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.setId = codedInputByteBufferNano.readUInt32();
                }
            } else {
                this.clientIp = codedInputByteBufferNano.readUInt32();
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending order, matching computeSerializedSize term for term.
        codedOutputByteBufferNano.writeUInt32(1, this.clientIp);
        codedOutputByteBufferNano.writeUInt32(2, this.setId);
        codedOutputByteBufferNano.writeUInt32(3, this.mainRoomId);
        codedOutputByteBufferNano.writeUInt32(4, this.subRoomId);
        int clientType = this.clientType;
        if (clientType != 0) {
            codedOutputByteBufferNano.writeUInt32(7, clientType);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            codedOutputByteBufferNano.writeUInt32(8, liveType);
        }
        int notReuseVid = this.notReuseVid;
        if (notReuseVid != 0) {
            codedOutputByteBufferNano.writeUInt32(9, notReuseVid);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            codedOutputByteBufferNano.writeUInt64(10, anchorUin);
        }
        int version = this.version;
        if (version != 0) {
            codedOutputByteBufferNano.writeUInt32(11, version);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
