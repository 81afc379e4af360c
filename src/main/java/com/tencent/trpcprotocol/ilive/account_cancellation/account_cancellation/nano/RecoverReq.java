/*
 * Holds a request with a single unsigned 64-bit user id and converts it to and from protobuf wire
 * bytes through the nano runtime. A zero id is the default: it is neither written nor counted in
 * the size. Bytes that lack field 1 decode to a uid of zero.
 */
package com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecoverReq extends MessageNano {
    /**
     * Lazily built shared empty array, published through the volatile field after a locked second
     * null check.
     */
    public static volatile RecoverReq[] _emptyArray;
    public long uid;

    public static RecoverReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecoverReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public RecoverReq() {
        clear();
    }

    public RecoverReq clear() {
        this.uid = 0;
        // -1 means the serialized size has not been worked out yet.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        // With uid 1 the size grows by 2 (one tag byte plus one varint byte); with uid 0 nothing
        // is added, matching writeTo.
        return uid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(1, uid) : size;
    }

    public RecoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type; a repeated occurrence overwrites the earlier
            // uid.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static RecoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (RecoverReq) MessageNano.mergeFrom(new RecoverReq(), data);
    }

    public static RecoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RecoverReq().mergeFrom(input);
    }
}
