/*
 * Models a protobuf message with two string fields, itemId as field 1 and storeId as field 2,
 * which ItemEventReq uses as the elements of its repeated field, and converts it to and from the
 * wire format. The constructor calls clear so both start as empty strings. computeSerializedSize
 * and writeTo emit only non-empty strings in field order, and mergeFrom reads tags until the input
 * ends.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemInfo extends MessageNano {
    /**
     * Zero-length array that ItemEventReq.clear installs as its default items value, created
     * lazily and only once.
     */
    public static volatile ItemInfo[] _emptyArray;
    public String itemId;
    public ItemInfo() {
        clear();
    }

    public static ItemInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ItemInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ItemInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ItemInfo(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Size and write use the same emptiness tests, so the length prefix a parent writes for
        // this message matches the bytes that follow it.
        if (!this.itemId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.itemId);
        }
        if (!this.storeId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.storeId);
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!this.itemId.equals("")) {
            output.writeString(1, this.itemId);
        }
        if (!this.storeId.equals("")) {
            output.writeString(2, this.storeId);
        }
        super.writeTo(output);
    }

    public String storeId;
    public ItemInfo clear() {
        itemId = "";
        storeId = "";
        // Marks the cached size as stale so a parent embedding this message recomputes it after
        // the fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public ItemInfo mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:

                    return this;
                default: {
                    // Unknown fields are skipped and dropped; false means an end-group tag, which
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {

                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated field
                // overwrites the earlier string.
                case 10: {
                    this.itemId = input.readString();
                    break;
                }
                case 18: {
                    this.storeId = input.readString();
                    break;
                }
            }
        }
    }

    public static ItemInfo parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ItemInfo().mergeFrom(input);
    }
}
