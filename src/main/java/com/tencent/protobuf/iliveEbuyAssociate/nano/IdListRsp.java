/*
 * Holds a nano response message with a signed status code, a message string, a repeated list of
 * string ids and three numeric fields, end, next and total. computeSerializedSize sums the
 * repeated strings by hand and writeTo emits them one record per element. Both skip null entries
 * and default scalars, which keeps the size equal to the bytes written. mergeFrom appends parsed
 * ids to any already in the array.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IdListRsp extends MessageNano {
    public String msg;
    public int code;
    public long total;
    public String[] shopGoodsIds;
    public static volatile IdListRsp[] _emptyArray;
    public int end;
    public long next;

    public IdListRsp() {
        this.clear();
    }

    public static IdListRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new IdListRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public IdListRsp clear() {
        this.code = 0;
        this.msg = "";
        // Shared empty String array from WireFormatNano, so loops over shopGoodsIds need no null
        // check after clear.
        this.shopGoodsIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.end = 0;
        this.next = 0L;
        this.total = 0L;
        // Invalidates the cached size after the reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            // int32 encoding: a negative code is sign-extended and takes ten varint bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }

        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }

        int numElements;
        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            // numElements accumulates the byte size of each string with its length prefix, not a
            // count; dataCount counts the non-null entries.
            numElements = 0;
            int dataCount = 0;

            String element;
            for(int i = 0; i < this.shopGoodsIds.length; ++i) {
                element = this.shopGoodsIds[i];
                if (element != null) {
                    ++dataCount;
                    numElements += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += numElements;
            // Each element also needs one tag byte, since tag 26 fits in a single varint byte. Ids
            // "ab" and "c" give (1+2)+(1+1)=5 data bytes plus 2 tag bytes, 7 in all.
            size += 1 * dataCount;
        }

        if (this.end != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.end);
        }

        if (this.next != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.next);
        }

        if (this.total != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.total);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }

        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }

        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            // Writes one tag-26 record per non-null id, matching the per-element cost counted in
            // computeSerializedSize.
            for(i = 0; i < this.shopGoodsIds.length; ++i) {
                String element = this.shopGoodsIds[i];
                if (element != null) {
                    output.writeString(3, element);
                }
            }
        }

        if (this.end != 0) {
            output.writeInt32(4, this.end);
        }

        if (this.next != 0L) {
            output.writeInt64(5, this.next);
        }

        if (this.total != 0L) {
            output.writeInt64(6, this.total);
        }

        super.writeTo(output);
    }

    public IdListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            int arrayLength;
            int i;
            switch(tag) {
                case 8:
                    this.code = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                case 26:
                    // Counts consecutive tag-26 records without consuming them; existing ids are
                    // copied in first, so new ones are appended after them.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    i = this.shopGoodsIds == null ? 0 : this.shopGoodsIds.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.shopGoodsIds, 0, newArray, 0, i);
                    }

                    // Between elements the next tag (known to be 26) is consumed. The last string
                    // is read without reading a tag, so the outer loop picks up the following
                    // field.
                    while(i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = input.readString();
                    this.shopGoodsIds = newArray;
                    break;
                case 32:
                    this.end = input.readInt32();
                    break;
                case 40:
                    this.next = input.readInt64();
                    break;
                case 48:
                    this.total = input.readInt64();
                    break;
                default:
                    // Skips unknown fields; an end-group tag returns what has been parsed so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static IdListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (IdListRsp)MessageNano.mergeFrom(new IdListRsp(), data);
    }

    public static IdListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new IdListRsp()).mergeFrom(input);
    }
}
