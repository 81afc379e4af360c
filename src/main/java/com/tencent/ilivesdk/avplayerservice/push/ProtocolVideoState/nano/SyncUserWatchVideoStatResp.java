/*
 * Carries a single unsigned 32-bit result code as protobuf field 1 and converts it to and from the
 * nano wire format. clear resets it to zero, and the size and write methods both always include
 * the field. mergeFrom loops over tags until readTag returns 0 at the end of input, and the
 * parseFrom helpers build a fresh instance and merge into it.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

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
     * Holds a uint32 in a Java int, so wire values above 2147483647 read back as negative numbers.
     */
    public int result;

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

    public SyncUserWatchVideoStatResp() {
        clear();
    }

    public SyncUserWatchVideoStatResp clear() {
        this.result = 0;
        // -1 forces the next size query to recompute rather than reuse a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The field is sized even when result is 0, so a default message still encodes as two
        // bytes: tag 8 and a one-byte varint 0.
        return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        super.writeTo(output);
    }

    @Override
    public SyncUserWatchVideoStatResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with wire type 0 (varint); if the tag appears twice, the last value
            // wins.
            if (tag == 8) {
                this.result = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // An end-group tag makes parseUnknownField return false, ending the merge early;
                // other unknown tags are skipped.
                return this;
            }
        }
    }

    public static SyncUserWatchVideoStatResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SyncUserWatchVideoStatResp) MessageNano.mergeFrom(new SyncUserWatchVideoStatResp(), data);
    }

    public static SyncUserWatchVideoStatResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncUserWatchVideoStatResp().mergeFrom(input);
    }
}
