/*
 * Holds a request with a string id, a repeated list of strings and an int option, and converts it
 * to and from the protobuf nano wire format. computeSerializedSize() and writeTo() emit fields 1,
 * 2 and 3 in order. They skip an empty id, a zero option and null list entries. mergeFrom() reads
 * the fields back and appends incoming list entries to any already held.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddReq extends MessageNano {
    public static volatile AddReq[] _emptyArray;
    public String associatedId;
    public int opt;
    /**
     * Never null after clear(), which sets it to the library's shared empty array. Null entries
     * may appear and are left out of both the size and the output.
     */
    public String[] shopGoodsIds;

    public static AddReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public AddReq() {
        clear();
    }

    public AddReq clear() {
        this.associatedId = "";
        this.shopGoodsIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.opt = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int dataCount;
        int size = super.computeSerializedSize();
        // associatedId must not be null here, because equals is called on it. An empty string
        // contributes no bytes.
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        if (this.shopGoodsIds != null && this.shopGoodsIds.length > 0) {
            int i;
            dataCount = 0;
            i = 0;
            for (int i2 = 0; i2 < this.shopGoodsIds.length; i2++) {
                String element = this.shopGoodsIds[i2];
                if (element != null) {
                    i++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each list entry is written with its own tag 18, which fits in one byte, so one byte
            // is added per non-null entry on top of the string sizes. For example, "ab" and "c"
            // give (1+2)+(1+1) = 5 data bytes plus 2 tag bytes, 7 bytes in all.
            size = (size + dataCount) + (i * 1);
        }
        if (this.opt != 0) {
            // Int32 encoding makes a negative opt cost ten varint bytes after the tag.
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.opt);
        }
        return size;
    }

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
        if (this.opt != 0) {
            output.writeInt32(3, this.opt);
        }
        super.writeTo(output);
    }

    public AddReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    this.associatedId = input.readString();
                    break;
                // Tag 18 is field 2 with wire type 2, length-delimited.
                // getRepeatedFieldArrayLength counts how many tag-18 entries follow back to back
                // and then rewinds, so the array grows once per run rather than once per entry.
                case 18:
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.shopGoodsIds == null ? 0 : this.shopGoodsIds.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.shopGoodsIds, 0, newArray, 0, i);
                    }
                    // With 2 ids already held and 3 arriving, newArray has 5 slots. This loop
                    // fills slots 2 and 3, and after each it consumes the tag of the next entry.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    // The last entry is read without taking the following tag, which is left for
                    // the outer readTag().
                    newArray[i] = input.readString();
                    this.shopGoodsIds = newArray;
                    break;
                case 24:
                    this.opt = input.readInt32();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static AddReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (AddReq) MessageNano.mergeFrom(new AddReq(), data);
    }

    public static AddReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddReq().mergeFrom(input);
    }
}
