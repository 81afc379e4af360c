/*
 * Represents a response message with no fields of its own, so its only state is the inherited
 * cached size. It relies on the base class for size and writing, which adds nothing for this
 * class. Parsing reads and discards every field found in the input.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EnterLiveRoomRsp
        extends MessageNano {
    public static volatile EnterLiveRoomRsp[] _emptyArray;

    public EnterLiveRoomRsp() {
        clear();
    }

    public static EnterLiveRoomRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EnterLiveRoomRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static EnterLiveRoomRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (EnterLiveRoomRsp) MessageNano
                .mergeFrom(new EnterLiveRoomRsp(), data);
    }

    /**
     * Nothing to reset except the cached size, which -1 marks as needing recomputation.
     */
    public EnterLiveRoomRsp clear() {
        this.cachedSize = -1;
        return this;
    }

    public static EnterLiveRoomRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new EnterLiveRoomRsp().mergeFrom(input);
    }

    public EnterLiveRoomRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        // The message has no known fields, so every tag is skipped.
        for (; ; ) {
            tag = input.readTag();
            // Stops on tag 0 at the end of input, or when parseUnknownField returns false for an
            // end-group tag; otherwise the loop reads the next tag.
            if ((tag == 0) || (
                    !WireFormatNano.parseUnknownField(input, tag))) {
                break;
            }
        }
        return this;
    }
}
