/*
 * Models a protobuf request with a nested Common message as field 1, two strings identifer and
 * programId as fields 2 and 3, a repeated list of OrderItem messages as field 4 and an unsigned
 * 32-bit type as field 5, and converts it to and from the wire format. The constructor calls clear
 * to set defaults. computeSerializedSize and writeTo must test and emit the fields in the same
 * order with the same skip rules so the computed size equals the written length. mergeFrom loops
 * over tags until the input ends, merging into what the instance already holds.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OrderEventReq extends MessageNano {
    public static volatile OrderEventReq[] _emptyArray;
    public Common common;
    public OrderEventReq() {
        clear();
    }

    /**
     * Double-checked lazy creation of a shared zero-length array; the volatile field lets readers
     * skip the lock once it is set.
     */
    public static OrderEventReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OrderEventReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OrderEventReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OrderEventReq(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (common != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, common);
        }
        // Strings are emitted only when non-empty, so "" and an absent field decode alike.
        if (!this.identifer.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.identifer);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.programId);
        }
        // Null entries in orderList are skipped by both size and write, keeping the two in step.
        if (orderList != null && orderList.length > 0) {
            for (int i = 0; i < orderList.length; i++) {
                OrderItem element = orderList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        // A zero type is not emitted; a receiver cannot tell it from a missing field.
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.type);
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (common != null) {
            output.writeMessage(1, common);
        }
        if (!this.identifer.equals("")) {
            output.writeString(2, this.identifer);
        }
        if (!this.programId.equals("")) {
            output.writeString(3, this.programId);
        }
        if (orderList != null && orderList.length > 0) {
            for (int i = 0; i < orderList.length; i++) {
                OrderItem element = orderList[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.type != 0) {
            output.writeUInt32(5, this.type);
        }
        super.writeTo(output);
    }

    public String identifer;
    public String programId;
    public OrderItem[] orderList;
    public int type;
    /**
     * Leaves common null, so it is written only once a caller or the parser sets it; orderList
     * gets the shared empty array.
     */
    public OrderEventReq clear() {
        common = null;
        identifer = "";
        programId = "";
        orderList = OrderItem.emptyArray();
        type = 0;
        // -1 marks the cached serialized size as stale after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public OrderEventReq mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tag = (field << 3) | wire type; readTag returns 0 at end of input, which ends the
            // loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:

                    return this;
                default: {
                    // Skips and drops fields this message does not know; false means an end-group
                    // tag and stops parsing this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {

                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 length-delimited; an existing common is filled in place, so
                // repeated occurrences merge.
                case 10: {
                    if (common == null) {
                        common = new Common();
                    }
                    input.readMessage(common);
                    break;
                }
                case 18: {
                    this.identifer = input.readString();
                    break;
                }
                // Tag 18 and tag 26 are fields 2 and 3 length-delimited; each later occurrence
                // replaces the earlier string.
                case 26: {
                    this.programId = input.readString();
                    break;
                }
                case 34: {
                    // Counts how many tag-34 entries follow back to back so the array is sized
                    // once; new items go after the existing ones, e.g. 1 held plus 4 read gives
                    // length 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = orderList == null ? 0 : orderList.length;
                    OrderItem[] newArray = new OrderItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(orderList, 0, newArray, 0, i);
                    }
                    // readTag after each element except the last consumes the following element's
                    // tag 34, already included in the count.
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
                // Tag 40 is field 5 as a varint (5 << 3 | 0); values above 2^31 - 1 appear
                // negative in the int.
                case 40: {
                    this.type = input.readUInt32();
                    break;
                }
            }
        }
    }

    public static OrderEventReq parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new OrderEventReq().mergeFrom(input);
    }
}
