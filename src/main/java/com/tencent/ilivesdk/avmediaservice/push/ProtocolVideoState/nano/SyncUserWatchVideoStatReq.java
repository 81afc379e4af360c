/*
 * Protobuf nano message holding one length-delimited field, number 1, in userWatchVideoInfo; the
 * MessageNano base serializes it through computeSerializedSize and writeTo, and mergeFrom reads it
 * back until the input ends.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncUserWatchVideoStatReq extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; it is volatile so that a thread which
     * sees it non-null also sees the finished array under the double-checked lock.
     */
    public static volatile SyncUserWatchVideoStatReq[] _emptyArray;
    public byte[] userWatchVideoInfo;

    public SyncUserWatchVideoStatReq() {
        clear();
    }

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

    public static SyncUserWatchVideoStatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return ((SyncUserWatchVideoStatReq) MessageNano.mergeFrom(new SyncUserWatchVideoStatReq(), data));
    }

    public SyncUserWatchVideoStatReq clear() {
        // Resets to the library's shared empty array instead of null; cachedSize -1 marks any
        // cached length as stale.
        this.userWatchVideoInfo = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Field 1 is counted even when it is empty, and then costs two bytes: one tag byte and one
        // zero length byte.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.userWatchVideoInfo);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, this.userWatchVideoInfo);
        super.writeTo(output);
    }

    public static SyncUserWatchVideoStatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncUserWatchVideoStatReq().mergeFrom(input);
    }

    public SyncUserWatchVideoStatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Other tags are skipped, and a false
            // from parseUnknownField ends parsing. A repeated field 1 overwrites the earlier
            // bytes.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.userWatchVideoInfo = input.readBytes();
            }
        }
    }
}
