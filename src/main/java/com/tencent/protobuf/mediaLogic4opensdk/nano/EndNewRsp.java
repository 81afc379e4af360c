/*
 * Holds a one-field response carrying result and converts it to and from the protocol buffer wire
 * format. Unlike the request messages, result is counted and written even when it is 0, so the
 * encoding is never empty.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EndNewRsp extends MessageNano {
    /**
     * Shared zero-length array, created once under the shared lock in emptyArray.
     */
    public static volatile EndNewRsp[] _emptyArray;
    public int result;

    public static EndNewRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EndNewRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public EndNewRsp() {
        clear();
    }

    public EndNewRsp clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Always counts field 1: a result of 0 still costs 2 bytes, one tag byte and one varint
        // byte.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written without a default check, matching computeSerializedSize.
        output.writeUInt32(1, this.result);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public EndNewRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; other tags are skipped, and an end-group tag ends the
            // parse.
            if (tag == 8) {
                this.result = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static EndNewRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed or truncated input raises InvalidProtocolBufferNanoException.
        return (EndNewRsp) MessageNano.mergeFrom(new EndNewRsp(), data);
    }

    public static EndNewRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new EndNewRsp().mergeFrom(input);
    }
}
