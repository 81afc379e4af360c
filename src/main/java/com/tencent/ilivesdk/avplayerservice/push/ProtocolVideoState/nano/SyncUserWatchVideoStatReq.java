/*
 * Carries one opaque byte payload as protobuf field 1 and converts it to and from the nano wire
 * format. clear sets the default and marks the cached size stale. computeSerializedSize and
 * writeTo must agree on exactly which bytes are emitted. mergeFrom reads tags until the input
 * ends, and the static parseFrom helpers pair a fresh instance with that merge.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncUserWatchVideoStatReq extends MessageNano {
    /**
     * Lazily created shared zero-length array; the volatile field and the second null check inside
     * the lock make concurrent callers all see one fully built instance.
     */
    public static volatile SyncUserWatchVideoStatReq[] _emptyArray;
    public byte[] userWatchVideoInfo;

    public static SyncUserWatchVideoStatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SyncUserWatchVideoStatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public SyncUserWatchVideoStatReq() {
        clear();
    }

    public SyncUserWatchVideoStatReq clear() {
        this.userWatchVideoInfo = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached serialized size as unknown, so it is recomputed after fields change.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field 1 is counted even when the payload is empty, matching writeTo, which always emits
        // it.
        return size + CodedOutputByteBufferNano.computeBytesSize(1, this.userWatchVideoInfo);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, this.userWatchVideoInfo);
        super.writeTo(output);
    }

    @Override
    public SyncUserWatchVideoStatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited byte string; a
            // repeated tag overwrites the earlier payload.
            if (tag == 10) {
                this.userWatchVideoInfo = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static SyncUserWatchVideoStatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SyncUserWatchVideoStatReq) MessageNano.mergeFrom(new SyncUserWatchVideoStatReq(), data);
    }

    public static SyncUserWatchVideoStatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncUserWatchVideoStatReq().mergeFrom(input);
    }
}
