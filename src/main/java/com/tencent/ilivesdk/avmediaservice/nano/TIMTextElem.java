/*
 * Nano protocol-buffer message with a single string field, text, as field 1. clear() resets it to
 * the empty string, and sizing and writing both leave it out when it is empty. mergeFrom keeps the
 * last text value it sees and skips any other tag.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TIMTextElem extends MessageNano {
    /**
     * Shared zero-length array, created once by emptyArray() using the same double-checked locking
     * on the library's lazy-init lock.
     */
    public static volatile TIMTextElem[] _emptyArray;
    public String text;

    public static TIMTextElem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TIMTextElem[0];
                }
            }
        }
        return _emptyArray;
    }

    public TIMTextElem() {
        clear();
    }

    public TIMTextElem clear() {
        this.text = "";
        // -1 tells the base class that the cached size must be computed again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // An empty text adds no bytes, which matches writeTo writing nothing for it. For the text
        // "hi", the field adds one tag byte, one length byte and two data bytes, 4 in all.
        if (this.text.equals("")) {
            return computeSerializedSize;
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.text.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.text);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public TIMTextElem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2. Any other tag is skipped, and a false return
            // from parseUnknownField ends parsing with the current contents.
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.text = codedInputByteBufferNano.readString();
            }
        }
    }

    public static TIMTextElem parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (TIMTextElem) MessageNano.mergeFrom(new TIMTextElem(), bytes);
    }

    public static TIMTextElem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new TIMTextElem().mergeFrom(codedInputByteBufferNano);
    }
}
