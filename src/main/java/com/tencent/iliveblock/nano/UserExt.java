package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One blocked user's entry in a GetBlockDetailRsp page. No field of it is read by the app, so every field on the wire is
 * skipped when parsing and nothing is written back.
 */
public final class UserExt extends MessageNano {
    public static volatile UserExt[] _emptyArray;

    public static UserExt[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserExt[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserExt() {
        clear();
    }

    public UserExt clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UserExt mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UserExt parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserExt) MessageNano.mergeFrom(new UserExt(), data);
    }

    public static UserExt parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserExt().mergeFrom(input);
    }
}
