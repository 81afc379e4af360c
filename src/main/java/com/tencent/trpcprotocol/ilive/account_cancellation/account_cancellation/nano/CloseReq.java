/*
 * Holds a request carrying a numeric user id, an SMS code and a token, and converts it to and from
 * protobuf wire bytes through the nano runtime. clear puts every field at its default. writeTo and
 * computeSerializedSize both leave out fields still at their default, so the two must agree field
 * by field. mergeFrom reads tags until the input runs out and overwrites each field as it appears.
 */
package com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CloseReq extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the runtime's lock; volatile so the
     * double-checked read in emptyArray sees a fully built array.
     */
    public static volatile CloseReq[] _emptyArray;
    public String smsCode;
    public String token;
    public long uid;

    public static CloseReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CloseReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public CloseReq() {
        clear();
    }

    public CloseReq clear() {
        this.uid = 0;
        this.smsCode = "";
        this.token = "";
        // -1 marks the cached serialized size as unknown, so it is worked out again after fields
        // change.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        // Zero is the default and is left off the wire; a negative uid goes out as a ten-byte
        // unsigned varint.
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        if (!this.smsCode.equals("")) {
            output.writeString(2, this.smsCode);
        }
        if (!this.token.equals("")) {
            output.writeString(3, this.token);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            // For uid 300 this adds 3: one tag byte plus a two-byte varint.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        if (!this.smsCode.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.smsCode);
        }
        if (!this.token.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.token);
        }
        return size;
    }

    public CloseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
            // as a varint, 18 and 26 are fields 2 and 3 length-delimited, and 0 means the input is
            // exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 18) {
                this.smsCode = input.readString();
            } else if (tag == 26) {
                this.token = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Throws if the bytes are not a valid encoding; a field that appears twice keeps its last
     * value.
     */
    public static CloseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CloseReq) MessageNano.mergeFrom(new CloseReq(), data);
    }

    public static CloseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CloseReq().mergeFrom(input);
    }
}
