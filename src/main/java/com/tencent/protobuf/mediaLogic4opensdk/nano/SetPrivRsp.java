/*
 * Holds a single int32 result and converts it to and from the protobuf nano wire format. writeTo
 * and computeSerializedSize both skip result when it is 0, so a zero result encodes as an empty
 * message and parses back as 0 just as if the field were absent. mergeFrom reads tags until the
 * input ends and keeps the last result value it meets.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetPrivRsp extends MessageNano {
    /**
     * A shared zero-length array is created once, on the first emptyArray call; volatile makes the
     * double-checked lock publish it safely to other threads.
     */
    public static volatile SetPrivRsp[] _emptyArray;
    public int result;

    public static SetPrivRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetPrivRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SetPrivRsp() {
        clear();
    }

    public SetPrivRsp clear() {
        this.result = 0;
        // -1 marks the size as not yet computed, so the next size query recalculates it instead of
        // reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != 0) {
            output.writeInt32(1, this.result);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        return size;
    }

    public SetPrivRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other tag is skipped, and a
            // false return (an end-group tag) stops parsing.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.result = input.readInt32();
            }
        }
    }

    public static SetPrivRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetPrivRsp) MessageNano.mergeFrom(new SetPrivRsp(), data);
    }

    public static SetPrivRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetPrivRsp().mergeFrom(input);
    }
}
