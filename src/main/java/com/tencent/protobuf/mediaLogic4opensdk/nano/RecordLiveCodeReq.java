/*
 * Carries three integers and converts them to and from protobuf wire format: a signed 64-bit value
 * at field 1, a signed 32-bit value at field 2 and an unsigned 64-bit value at field 3. Fields 1
 * and 2 are always written, even at 0, so a cleared instance still encodes to 4 bytes. Field 3 is
 * written only when nonzero. computeSerializedSize and writeTo follow the same rules, so the
 * computed size matches the written bytes.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecordLiveCodeReq extends MessageNano {
    /**
     * Shared zero-length array, created lazily with double-checked locking on the runtime lock.
     */
    public static volatile RecordLiveCodeReq[] _emptyArray;
    public int roomid;
    public long u64Roomid;
    public long uid;

    public RecordLiveCodeReq() {
        clear();
    }

    public static RecordLiveCodeReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecordLiveCodeReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RecordLiveCodeReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (RecordLiveCodeReq) MessageNano.mergeFrom(new RecordLiveCodeReq(), bytes);
    }

    public static RecordLiveCodeReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new RecordLiveCodeReq().mergeFrom(codedInputByteBufferNano);
    }

    public RecordLiveCodeReq clear() {
        this.uid = 0;
        this.roomid = 0;
        this.u64Roomid = 0;
        // Invalidates the cached size once the fields are reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Both always-present fields are counted unconditionally; a negative roomid is
        // sign-extended and costs 10 bytes plus its tag.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.uid) + CodedOutputByteBufferNano.computeInt32Size(2, this.roomid);
        long u64Roomid = this.u64Roomid;
        // Example: u64Roomid 300 needs a two-byte varint plus a one-byte tag, so it adds 3.
        return u64Roomid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(3, u64Roomid) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RecordLiveCodeReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Each tag is field << 3 with varint wire type 0, so 8, 16 and 24 are fields 1, 2 and
            // 3.
            if (readTag == 8) {
                this.uid = codedInputByteBufferNano.readInt64();
            } else if (readTag == 16) {
                this.roomid = codedInputByteBufferNano.readInt32();
            } else if (readTag == 24) {
                // readUInt64 fills a signed long, so values at or above 2^63 show as negative.
                this.u64Roomid = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt64(1, this.uid);
        codedOutputByteBufferNano.writeInt32(2, this.roomid);
        long u64Roomid = this.u64Roomid;
        if (u64Roomid != 0) {
            codedOutputByteBufferNano.writeUInt64(3, u64Roomid);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
