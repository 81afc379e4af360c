/*
 * Models a protobuf message whose only field is a repeated list of OrderItem messages as field 1,
 * and converts it to and from the wire format. The constructor calls clear, which installs the
 * shared empty array. computeSerializedSize and writeTo walk the list in order and skip null slots
 * identically, and mergeFrom appends parsed items to whatever list the instance already holds.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OrderList extends MessageNano {
    public static volatile OrderList[] _emptyArray;
    public OrderList() {
        clear();
    }

    public static OrderList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OrderList[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OrderList parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OrderList(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // An empty or null list adds nothing, so a cleared OrderList serializes to zero bytes plus
        // any size the base class adds.
        if (orderList != null && orderList.length > 0) {
            for (int i = 0; i < orderList.length; i++) {
                OrderItem element = orderList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Each non-null item is written as its own tag-10 entry, one per element, in array order.
        if (orderList != null && orderList.length > 0) {
            for (int i = 0; i < orderList.length; i++) {
                OrderItem element = orderList[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    public OrderItem[] orderList;
    public OrderList clear() {
        // The shared empty array avoids allocating on every clear; cachedSize -1 marks the old
        // size as stale.
        orderList = OrderItem.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public OrderList mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tag = (field << 3) | wire type; 0 means end of input and ends parsing.
            int tag = input.readTag();
            switch (tag) {
                case 0:

                    return this;
                default: {
                    // Unknown fields are skipped and dropped; false means an end-group tag and
                    // stops this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {

                        return this;
                    }
                    break;
                }
                case 10: {
                    // Tag 10 is field 1 length-delimited. The run of back-to-back tag-10 entries
                    // is counted first so the array is allocated once, e.g. 3 entries on an empty
                    // list give length 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = orderList == null ? 0 : orderList.length;
                    OrderItem[] newArray = new OrderItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(orderList, 0, newArray, 0, i);
                    }
                    // readTag after each element but the last consumes the next element's tag 10,
                    // which the count already covered.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new OrderItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new OrderItem();
                    input.readMessage(newArray[i]);
                    orderList = newArray;
                    break;
                }
            }
        }
    }

    public static OrderList parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new OrderList().mergeFrom(input);
    }
}
