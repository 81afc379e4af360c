/*
 * Represents a reply message that declares no fields. Parsing consumes and discards every field in
 * the input, and the message relies on the inherited size and write methods.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FakeUserRsp extends MessageNano {
    public static volatile FakeUserRsp[] _emptyArray;

    public static FakeUserRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FakeUserRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public FakeUserRsp() {
        clear();
    }

    /**
     * Only the cached size needs resetting, because the message has no fields.
     */
    public FakeUserRsp clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public FakeUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // No known fields: skip everything until the end of input
        int tag;
        // The loop stops at tag 0 (end of input) or when parseUnknownField returns false; either
        // way the message is returned unchanged.
        do {
            tag = input.readTag();
        } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }

    public static FakeUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (FakeUserRsp) MessageNano.mergeFrom(new FakeUserRsp(), data);
    }

    public static FakeUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FakeUserRsp().mergeFrom(input);
    }
}
