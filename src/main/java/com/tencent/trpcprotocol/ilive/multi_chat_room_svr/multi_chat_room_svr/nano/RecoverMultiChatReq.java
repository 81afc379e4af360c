/*
 * Represents a request with no fields of its own. clear only resets the cached size, writing and
 * sizing fall to MessageNano, and mergeFrom reads past every field it meets.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecoverMultiChatReq extends MessageNano {
    public static volatile RecoverMultiChatReq[] _emptyArray;

    /**
     * Lazily builds one shared zero-length array under the library lock and returns it on every
     * call.
     */
    public static RecoverMultiChatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecoverMultiChatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public RecoverMultiChatReq() {
        clear();
    }

    public RecoverMultiChatReq clear() {
        this.cachedSize = -1;
        return this;
    }

    public static RecoverMultiChatReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (RecoverMultiChatReq) MessageNano.mergeFrom(new RecoverMultiChatReq(), bytes);
    }

    public static RecoverMultiChatReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new RecoverMultiChatReq().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Each tag is handed to parseUnknownField until readTag returns 0 at end of input, or until
     * parseUnknownField returns false. No field is ever set, so any valid input parses to the same
     * empty request.
     */
    @Override
    public RecoverMultiChatReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // no known fields: skip everything until the end of input
        int readTag;
        do {
            readTag = codedInputByteBufferNano.readTag();
        } while (readTag != 0 && WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }
}
