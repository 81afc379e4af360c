/*
 * Wraps a single result code, retCode, sent as uint32 field 1 of a protobuf nano message. A value
 * of 0 is the default from clear() and is never written. An all-default response therefore
 * serializes to zero bytes and parses back to retCode 0.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LiveHitInfoResp extends MessageNano {
    public static volatile LiveHitInfoResp[] _emptyArray;
    public int retCode;

    /**
     * Returns one shared empty array; the outer null check avoids taking the lock once the array
     * exists.
     */
    public static LiveHitInfoResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LiveHitInfoResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public LiveHitInfoResp() {
        clear();
    }

    public LiveHitInfoResp clear() {
        this.retCode = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retCode != 0) {
            // retCode is an int written as unsigned, so a negative code takes 5 varint bytes after
            // the tag byte.
            output.writeUInt32(1, this.retCode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retCode != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.retCode);
        }
        return size;
    }

    public LiveHitInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at end of input, which ends the loop; if tag 8 appears more than
            // once, the last value is kept.
            if (tag != 0) {
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.retCode = input.readUInt32();
                }
            } else {
                return this;
            }
        }
    }

    public static LiveHitInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LiveHitInfoResp) MessageNano.mergeFrom(new LiveHitInfoResp(), data);
    }

    public static LiveHitInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LiveHitInfoResp().mergeFrom(input);
    }
}
