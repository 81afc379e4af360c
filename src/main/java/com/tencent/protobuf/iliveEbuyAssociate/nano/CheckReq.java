/*
 * Carries a string associatedId and a repeated string list shopGoodsIds as a protobuf nano
 * message. computeSerializedSize and writeTo both drop an empty id and null list entries, so the
 * size they report matches what is written. mergeFrom overwrites the id and appends each run of
 * field-2 strings to the existing list.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CheckReq extends MessageNano {

    public static volatile CheckReq[] _emptyArray;

    public static CheckReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public String associatedId;

    /**
     * Defaults to the library's shared empty string array; mergeFrom replaces the array with a
     * larger copy rather than writing into it.
     */
    public String[] shopGoodsIds;

    public CheckReq() {
        clear();
    }

    public CheckReq clear() {
        this.associatedId = "";
        this.shopGoodsIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            int count = 0;
            int dataCount = 0;
            // Sums the payload sizes of the non-null strings and counts them, so each one can be
            // charged for its tag separately below.
            for (int i = 0; i < this.shopGoodsIds.length; i++) {
                String element = this.shopGoodsIds[i];
                if (element != null) {
                    dataCount++;
                    count += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each entry's tag costs one byte because field 2 with wire type 2 encodes as 18,
            // under 128. Two ids of 3 and 5 ASCII chars give a count of 4+6=10, plus 2 tag bytes,
            // for 12 in all.
            size = size + count + dataCount * 1;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }
        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            for (int i = 0; i < this.shopGoodsIds.length; i++) {
                String element = this.shopGoodsIds[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public CheckReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 18:
                    // Counts the consecutive field-2 tags ahead before reading; the reader is
                    // rewound so the loop below reads them in order.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.shopGoodsIds == null ? 0 : this.shopGoodsIds.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.shopGoodsIds, 0, newArray, 0, i);
                    }
                    // Every string but the last is followed by reading the next tag of the run;
                    // the last is not, so the outer readTag sees the following field. With an
                    // empty list and a run of 1, the loop body never runs and only the final read
                    // fills slot 0.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.shopGoodsIds = newArray;
                    break;
            }
        }
    }

    public static CheckReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CheckReq) MessageNano.mergeFrom(new CheckReq(), data);
    }

    public static CheckReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckReq().mergeFrom(input);
    }
}
