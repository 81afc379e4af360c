/*
 * Request message with a single uint64 field, oper, as protobuf field 1. It encodes the field only
 * when it is non-zero, so an all-default request serializes to zero bytes. mergeFrom reads tag 8
 * back into oper and skips anything else.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetNobleUserReq extends MessageNano {
    public static volatile SetNobleUserReq[] _emptyArray;
    /**
     * uint64 on the wire, held in a signed long; values above Long.MAX_VALUE appear negative but
     * round-trip unchanged.
     */
    public long oper;

    public SetNobleUserReq() {
        this.clear();
    }

    public static SetNobleUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetNobleUserReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static SetNobleUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The byte-array overload wraps the data and reports malformed input as
        // InvalidProtocolBufferNanoException.
        return (SetNobleUserReq) MessageNano.mergeFrom(new SetNobleUserReq(), data);
    }

    public SetNobleUserReq clear() {
        this.oper = 0L;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.oper != 0L) {
            // Example: oper 1 adds 2 bytes, 1 for tag 8 and 1 for the value.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.oper);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.oper != 0L) {
            output.writeUInt64(1, this.oper);
        }

        super.writeTo(output);
    }

    public static SetNobleUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SetNobleUserReq()).mergeFrom(input);
    }

    public SetNobleUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is (1<<3)|0, field 1 as a varint; a repeated occurrence overwrites the
                // earlier value.
                case 8:
                    this.oper = input.readUInt64();
                    break;
                default:
                    // Unknown fields are skipped, not stored; an end-group tag ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
