/*
 * Holds a request with a source code src (uint32, field 1) and a user id uid (uint64, field 2),
 * both optional on the wire. writeTo and computeSerializedSize omit zero values. mergeFrom
 * restores the fields from tags 8 and 16 and leaves absent fields at the zero that clear() sets.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LiveHitInfoReq extends MessageNano {
    public static volatile LiveHitInfoReq[] _emptyArray;
    public int src;
    public long uid;

    public static LiveHitInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LiveHitInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public LiveHitInfoReq() {
        clear();
    }

    public LiveHitInfoReq clear() {
        this.src = 0;
        this.uid = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.src != 0) {
            output.writeUInt32(1, this.src);
        }
        if (this.uid != 0) {
            // uid is a Java long sent as unsigned 64-bit, so a negative value is written as a
            // 10-byte varint rather than rejected.
            output.writeUInt64(2, this.uid);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.src != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.src);
        }
        if (this.uid != 0) {
            // Returning early here gives the same total as adding the uid size last; uid 1 adds 2
            // bytes, and uid 2^32 adds 6 (1 tag byte plus 5 varint bytes).
            return size + CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
        }
        return size;
    }

    public LiveHitInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varint; a later duplicate of either
            // overwrites the earlier value.
            if (tag == 8) {
                this.src = input.readUInt32();
            } else if (tag == 16) {
                this.uid = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static LiveHitInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LiveHitInfoReq) MessageNano.mergeFrom(new LiveHitInfoReq(), data);
    }

    public static LiveHitInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LiveHitInfoReq().mergeFrom(input);
    }
}
