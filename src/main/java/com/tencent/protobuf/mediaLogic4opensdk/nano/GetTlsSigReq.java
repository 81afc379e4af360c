/*
 * Request message with one optional string, refer, sent as field 1 in the protobuf nano format. An
 * empty string counts as absent, so it is neither counted nor written, and a parsed message with
 * no field 1 keeps refer as "".
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetTlsSigReq extends MessageNano {
    public static volatile GetTlsSigReq[] _emptyArray;
    public String refer;

    /**
     * Lazily creates a single shared zero-length array under the library's common lock, for use as
     * an empty repeated-field value.
     */
    public static GetTlsSigReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetTlsSigReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are malformed or cut short.
     */
    public static GetTlsSigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetTlsSigReq) MessageNano.mergeFrom(new GetTlsSigReq(), data);
    }

    public GetTlsSigReq() {
        clear();
    }

    public GetTlsSigReq clear() {
        this.refer = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A present field 1 adds a tag, a length prefix and the UTF-8 bytes. For refer "ab" that
        // is 1 + 1 + 2 = 4 bytes.
        return !this.refer.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.refer) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.refer.equals("")) {
            output.writeString(1, this.refer);
        }
        super.writeTo(output);
    }

    public static GetTlsSigReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetTlsSigReq().mergeFrom(input);
    }

    @Override
    public GetTlsSigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with wire type 2 (length-delimited). If field 1 appears more
                // than once, each read overwrites the last, so the final value wins.
                if (tag == 10) {
                    this.refer = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
