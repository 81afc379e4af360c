/*
 * Response message with no fields. It declares no size or write methods of its own, so those come
 * from MessageNano, and parsing only consumes and discards input.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetNobleUserRsp extends MessageNano {
    public static volatile SetNobleUserRsp[] _emptyArray;

    public SetNobleUserRsp() {
        this.clear();
    }

    public static SetNobleUserRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetNobleUserRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public static SetNobleUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetNobleUserRsp) MessageNano.mergeFrom(new SetNobleUserRsp(), data);
    }

    public SetNobleUserRsp clear() {
        // There are no fields to reset, so only the cached size is marked stale.
        this.cachedSize = -1;
        return this;
    }

    public static SetNobleUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SetNobleUserRsp()).mergeFrom(input);
    }

    /**
     * Reads and drops every field until readTag returns 0 at the end of input or parseUnknownField
     * returns false on an end-group tag; any content sent is discarded.
     */
    public SetNobleUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while(tag != 0 && WireFormatNano.parseUnknownField(input, tag));

        return this;
    }
}
