/*
 * Holds a nano request message carrying a string id and two signed 64-bit numbers, start and num.
 * It sizes, writes and parses them in field order 1 to 3 and omits defaults in both size and
 * write.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IdListReq extends MessageNano {
    public String associatedId;
    public long start;
    public long num;
    public static volatile IdListReq[] _emptyArray;

    public IdListReq() {
        this.clear();
    }

    public static IdListReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new IdListReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public IdListReq clear() {
        this.associatedId = "";
        this.start = 0L;
        this.num = 0L;
        // Marks the cached serialized size stale after the fields are reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }

        // A start of 0 is not written, so a receiver cannot tell 0 from unset. With an empty id,
        // start 0 and num 20, the message is just field 3 (tag byte 24, varint 20), 2 bytes.
        if (this.start != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.start);
        }

        if (this.num != 0L) {
            // int64 sizing: a negative num costs ten varint bytes plus the tag byte.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.num);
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

        super.writeTo(output);
    }

    public IdListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tags 10, 16 and 24 are fields 1 to 3; a duplicate field in the input overwrites the
            // earlier value.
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
                default:
                    // Unknown fields are skipped; an end-group tag ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static IdListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (IdListReq)MessageNano.mergeFrom(new IdListReq(), data);
    }

    /**
     * Parses until tag 0, consuming all remaining bytes of input as this message.
     */
    public static IdListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new IdListReq()).mergeFrom(input);
    }
}
