/*
 * Models a protobuf message with a string itemId as field 1 and an unsigned 32-bit count as field
 * 2, which OrderEventReq and OrderList hold as repeated elements, and converts it to and from the
 * wire format. The constructor calls clear to set "" and 0. computeSerializedSize and writeTo emit
 * only non-default fields, in field order, and mergeFrom reads tags until the input ends.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OrderItem extends MessageNano {
    /**
     * Shared zero-length array that OrderEventReq.clear and OrderList.clear install as their
     * default orderList.
     */
    public static volatile OrderItem[] _emptyArray;
    public String itemId;
    public OrderItem() {
        clear();
    }

    public static OrderItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OrderItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OrderItem parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OrderItem(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.itemId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.itemId);
        }
        // A count of 0 is not emitted, so zero and absent decode the same; counts above 2^31 - 1
        // are held as negative ints.
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.count);
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!this.itemId.equals("")) {
            output.writeString(1, this.itemId);
        }
        if (this.count != 0) {
            output.writeUInt32(2, this.count);
        }
        super.writeTo(output);
    }

    public int count;
    public OrderItem clear() {
        itemId = "";
        count = 0;
        // Marks any cached size as stale so an enclosing message recomputes its length prefix.
        cachedSize = -1;
        return this;
    }

    @Override
    public OrderItem mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:

                    return this;
                default: {
                    // Unknown fields are skipped and lost; false means an end-group tag, which
                    // ends the message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {

                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 length-delimited (1 << 3 | 2); tag 16 is field 2 as a varint
                // (2 << 3 | 0).
                case 10: {
                    this.itemId = input.readString();
                    break;
                }
                case 16: {
                    this.count = input.readUInt32();
                    break;
                }
            }
        }
    }

    public static OrderItem parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new OrderItem().mergeFrom(input);
    }
}
