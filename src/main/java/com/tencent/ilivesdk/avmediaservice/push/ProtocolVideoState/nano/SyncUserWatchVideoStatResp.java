/*
 * Protobuf nano message carrying one unsigned 32-bit field, number 1, in result; the MessageNano
 * base sizes and writes it through computeSerializedSize and writeTo, and mergeFrom reads it back.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncUserWatchVideoStatResp extends MessageNano {
    public static volatile SyncUserWatchVideoStatResp[] _emptyArray;
    /**
     * Holds a uint32 in a Java int, so wire values of 2^31 or more read back as negative numbers.
     */
    public int result;

    public SyncUserWatchVideoStatResp() {
        clear();
    }

    public static SyncUserWatchVideoStatResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SyncUserWatchVideoStatResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SyncUserWatchVideoStatResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return ((SyncUserWatchVideoStatResp) MessageNano.mergeFrom(new SyncUserWatchVideoStatResp(), data));
    }

    public SyncUserWatchVideoStatResp clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Field 1 is always counted, even at 0: a zero result still costs one tag byte and one
        // varint byte.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        super.writeTo(output);
    }

    public static SyncUserWatchVideoStatResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncUserWatchVideoStatResp().mergeFrom(input);
    }

    public SyncUserWatchVideoStatResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0). Other tags are skipped until
            // parseUnknownField returns false or readTag reports the end of input with 0.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.result = input.readUInt32();
            }
        }
    }
}
