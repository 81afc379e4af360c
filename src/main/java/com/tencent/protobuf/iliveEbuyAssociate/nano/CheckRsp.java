/*
 * Carries a reply with an int code, a string msg, a repeated string list shopGoodsIds and a long
 * total, as a protobuf nano message on fields 1 to 4. clear sets all four fields to their
 * defaults. computeSerializedSize and writeTo emit only non-default fields and non-null list
 * entries, in field order. mergeFrom overwrites the scalars and appends each run of field-3
 * strings to the list.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CheckRsp extends MessageNano {

    public static volatile CheckRsp[] _emptyArray;

    public static CheckRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public int code;

    public String msg;

    public String[] shopGoodsIds;

    /**
     * Field 4, encoded as a signed 64-bit varint; zero is never written, so a zero total and an
     * absent one read back the same.
     */
    public long total;

    public CheckRsp() {
        clear();
    }

    public CheckRsp clear() {
        this.code = 0;
        this.msg = "";
        this.shopGoodsIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.total = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            int count = 0;
            int dataCount = 0;
            for (int i = 0; i < this.shopGoodsIds.length; i++) {
                String element = this.shopGoodsIds[i];
                if (element != null) {
                    dataCount++;
                    count += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // One tag byte per non-null entry, since field 3 with wire type 2 encodes as 26. Three
            // ids of 1 ASCII char each add 3×2 payload bytes plus 3 tag bytes, 9 in all.
            size = size + count + dataCount * 1;
        }
        if (this.total != 0) {
            // Adds the last field and returns at once; a field appended after total must be
            // counted before this return.
            return size + CodedOutputByteBufferNano.computeInt64Size(4, this.total);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            for (int i = 0; i < this.shopGoodsIds.length; i++) {
                String element = this.shopGoodsIds[i];
                if (element != null) {
                    // The list goes out as field 3, unlike the request's field 2, so the tag
                    // matched in mergeFrom differs too.
                    output.writeString(3, element);
                }
            }
        }
        if (this.total != 0) {
            output.writeInt64(4, this.total);
        }
        super.writeTo(output);
    }

    @Override
    public CheckRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    this.code = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                // Tag 26 is field 3, length-delimited. The run length is counted ahead, then the
                // entries are appended after any already held; for example, 1 existing id plus a
                // run of 2 gives a 3-slot array.
                case 26:
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.shopGoodsIds == null ? 0 : this.shopGoodsIds.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.shopGoodsIds, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        // Consumes the next tag of the same run; the last string skips this, so
                        // the outer loop reads the following field's tag.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.shopGoodsIds = newArray;
                    break;
                // Tag 32 is field 4 with the varint wire type.
                case 32:
                    this.total = input.readInt64();
                    break;
            }
        }
    }

    public static CheckRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CheckRsp) MessageNano.mergeFrom(new CheckRsp(), data);
    }

    public static CheckRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckRsp().mergeFrom(input);
    }
}
