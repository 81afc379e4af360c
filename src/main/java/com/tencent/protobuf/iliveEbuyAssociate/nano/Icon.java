/*
 * Holds a nano message with two strings, a signed 64-bit total and an optional nested
 * ShopGoodsInfo, and provides the usual clear, size, write and parse methods.
 * computeSerializedSize and writeTo visit the four fields in the same order under the same default
 * checks, so their results agree. info stays null until a caller sets it or parsing meets field 4.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Icon extends MessageNano {
    public static volatile Icon[] _emptyArray;
    public String image;
    public long total;
    public String jumpUrl;
    public ShopGoodsInfo info;

    public Icon() {
        this.clear();
    }

    public static Icon[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Icon[0];
                }
            }
        }

        return _emptyArray;
    }

    public Icon clear() {
        this.image = "";
        this.jumpUrl = "";
        this.total = 0L;
        // info uses null, not an empty instance, to mean absent; size and write check for null
        // before touching it.
        this.info = null;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.image.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.image);
        }

        if (!this.jumpUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.jumpUrl);
        }

        // int64 encoding: a negative total is sign-extended and costs ten varint bytes on the
        // wire.
        if (this.total != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.total);
        }

        if (this.info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.info);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.image.equals("")) {
            output.writeString(1, this.image);
        }

        if (!this.jumpUrl.equals("")) {
            output.writeString(2, this.jumpUrl);
        }

        if (this.total != 0L) {
            output.writeInt64(3, this.total);
        }

        if (this.info != null) {
            output.writeMessage(4, this.info);
        }

        super.writeTo(output);
    }

    public Icon mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            switch(tag) {
                case 10:
                    this.image = input.readString();
                    break;
                case 18:
                    this.jumpUrl = input.readString();
                    break;
                case 24:
                    this.total = input.readInt64();
                    break;
                case 34:
                    // A field-4 record merges into the existing info instead of replacing it. When
                    // an Icon is reused for mergeFrom, nested fields the new bytes do not set keep
                    // their earlier values.
                    if (this.info == null) {
                        this.info = new ShopGoodsInfo();
                    }

                    input.readMessage(this.info);
                    break;
                default:
                    // Unknown fields are skipped; an end-group tag makes this return false, which
                    // ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static Icon parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Icon)MessageNano.mergeFrom(new Icon(), data);
    }

    /**
     * Parses until tag 0, so every remaining byte in input is consumed as fields of this message.
     */
    public static Icon parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new Icon()).mergeFrom(input);
    }
}
