/*
 * Holds a request of a string id and a long value, and converts it to and from the protobuf nano
 * wire format. computeSerializedSize() and writeTo() handle field 1 then field 2 and leave out an
 * empty id or a zero value. mergeFrom() reads until the input ends.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BindReq extends MessageNano {
    public static volatile BindReq[] _emptyArray;
    public String associatedId;
    /**
     * Sent as int64, so any negative value costs ten varint bytes after its one-byte tag.
     */
    public long clientType;

    public static BindReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BindReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public BindReq() {
        clear();
    }

    /**
     * associatedId must stay non-null, since size and write call equals on it. cachedSize of -1
     * forces the size to be recomputed.
     */
    public BindReq clear() {
        this.associatedId = "";
        this.clientType = 0L;
        this.cachedSize = -1;
        return this;
    }

    /**
     * For example, associatedId "x" and clientType 5 give 1+1+1 = 3 bytes for field 1 and 1+1 = 2
     * bytes for field 2, 5 bytes in all.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        if (this.clientType != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.clientType);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }
        if (this.clientType != 0) {
            output.writeInt64(2, this.clientType);
        }
        super.writeTo(output);
    }

    /**
     * Tag 10 is field 1 with wire type 2, and tag 16 is field 2 with wire type 0. The loop ends
     * when readTag() returns 0.
     */
    public BindReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 16:
                    this.clientType = input.readInt64();
                    break;
                // Unknown tags are skipped. An end-group tag makes parseUnknownField return false,
                // and that ends parsing.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static BindReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BindReq) MessageNano.mergeFrom(new BindReq(), data);
    }

    public static BindReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BindReq().mergeFrom(input);
    }
}
