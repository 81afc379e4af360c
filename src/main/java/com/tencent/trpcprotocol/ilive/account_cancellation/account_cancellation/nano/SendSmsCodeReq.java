/*
 * Holds a request with one unsigned 64-bit user id and encodes or decodes it as protobuf wire
 * bytes. The zero default is left out of both writeTo and computeSerializedSize, so an empty
 * message serializes to no field bytes. Parsing restores zero when field 1 is missing.
 */
package com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SendSmsCodeReq extends MessageNano {
    /**
     * volatile lets emptyArray check the field without locking and still see a fully created
     * array.
     */
    public static volatile SendSmsCodeReq[] _emptyArray;
    public long uid;

    public static SendSmsCodeReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SendSmsCodeReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public SendSmsCodeReq() {
        clear();
    }

    public SendSmsCodeReq clear() {
        this.uid = 0;
        // Resetting cachedSize to -1 makes the next size query recompute it from the cleared
        // fields.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        // For uid 128 the size grows by 3, because 128 needs a two-byte varint after the one-byte
        // tag.
        return uid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(1, uid) : size;
    }

    public SendSmsCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 means field 1 encoded as a varint; 0 from readTag above signals the end of
            // input.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding.
     */
    public static SendSmsCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SendSmsCodeReq) MessageNano.mergeFrom(new SendSmsCodeReq(), data);
    }

    public static SendSmsCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SendSmsCodeReq().mergeFrom(input);
    }
}
