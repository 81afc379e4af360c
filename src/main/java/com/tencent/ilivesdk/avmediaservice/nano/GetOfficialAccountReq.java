/*
 * Protobuf-nano message with no fields. It keeps MessageNano's inherited size and write methods,
 * so it serializes to zero bytes, and parsing only consumes and discards input.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetOfficialAccountReq extends MessageNano {
    public static volatile GetOfficialAccountReq[] _emptyArray;

    public static GetOfficialAccountReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetOfficialAccountReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetOfficialAccountReq() {
        this.clear();
    }

    public GetOfficialAccountReq clear() {
        // With no fields, the cached size is the only state to reset.
        this.cachedSize = -1;
        return this;
    }

    public static GetOfficialAccountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetOfficialAccountReq()).mergeFrom(input);
    }

    public static GetOfficialAccountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetOfficialAccountReq)MessageNano.mergeFrom(new GetOfficialAccountReq(), data);
    }

    @Override
    public GetOfficialAccountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            // A tag of 0 means the input is exhausted.
            if ((tag = input.readTag()) == 0) {
                return this;
            }
        } while(WireFormatNano.parseUnknownField(input, tag));

        return this;
    }
}
