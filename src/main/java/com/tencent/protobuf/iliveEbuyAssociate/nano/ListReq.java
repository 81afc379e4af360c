/*
 * Holds a nano request message with a string id, three signed 64-bit fields (start, num,
 * clientType) and a signed 32-bit identity. Sizing, writing and parsing follow one field order, 1
 * through 5, and leave out any field equal to its default, so computeSerializedSize matches what
 * writeTo emits. mergeFrom overwrites scalars field by field and returns at end of input.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListReq extends MessageNano {
    public long start;
    public long num;
    /**
     * Lazily built shared zero-length array; volatile so the double-checked lock in emptyArray
     * publishes the finished array.
     */
    public static volatile ListReq[] _emptyArray;
    public long clientType;
    public String associatedId;
    public int identity;

    public ListReq() {
        this.clear();
    }

    public static ListReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public ListReq clear() {
        this.associatedId = "";
        this.start = 0L;
        this.num = 0L;
        this.clientType = 0L;
        this.identity = 0;
        // Marks the cached serialized size stale so it is recomputed after clear.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }

        if (this.start != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.start);
        }

        if (this.num != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.num);
        }

        // clientType is written as int64; a value of 300 costs tag byte 32 plus two varint bytes,
        // 3 bytes in all.
        if (this.clientType != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.clientType);
        }

        // identity is int32: zero is omitted, and a negative value is sign-extended to ten varint
        // bytes.
        if (this.identity != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.identity);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }

        if (this.start != 0L) {
            output.writeInt64(2, this.start);
        }

        if (this.num != 0L) {
            output.writeInt64(3, this.num);
        }

        if (this.clientType != 0L) {
            output.writeInt64(4, this.clientType);
        }

        if (this.identity != 0) {
            output.writeInt32(5, this.identity);
        }

        super.writeTo(output);
    }

    public ListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tags 32 and 40 are fields 4 and 5 as varints; a later duplicate in the input
            // overwrites the earlier value.
            switch(tag) {
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 16:
                    this.start = input.readInt64();
                    break;
                case 24:
                    this.num = input.readInt64();
                    break;
                case 32:
                    this.clientType = input.readInt64();
                    break;
                case 40:
                    this.identity = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped; an end-group tag stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static ListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ListReq)MessageNano.mergeFrom(new ListReq(), data);
    }

    /**
     * Parses until tag 0, so all remaining bytes in input are consumed as fields of this message.
     */
    public static ListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new ListReq()).mergeFrom(input);
    }
}
