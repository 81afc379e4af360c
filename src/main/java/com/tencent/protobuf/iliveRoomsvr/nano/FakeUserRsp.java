/*
 * Represents a response with no declared fields. It adds no encoding logic of its own and relies
 * on MessageNano for size and writing, while mergeFrom consumes the input and keeps nothing.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FakeUserRsp extends MessageNano {

    public static volatile FakeUserRsp[] _emptyArray;

    /**
     * Shares one lazily built zero-length array, guarded by double-checked locking on the runtime
     * lock.
     */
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
     * Only the size cache needs resetting, since there are no fields.
     */
    public FakeUserRsp clear() {
        cachedSize = -1;
        return this;
    }

    public static FakeUserRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FakeUserRsp(), data);
    }

    public static FakeUserRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new FakeUserRsp().mergeFrom(input);
    }

    @Override
    public FakeUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Every nonzero tag lands here and is skipped, so any well-formed input gives
                    // the same empty message; a false return ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
