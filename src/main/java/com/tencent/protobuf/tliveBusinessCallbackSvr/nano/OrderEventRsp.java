/*
 * Models a protobuf response with a signed 32-bit errCode as field 1 and a string errMsg as field
 * 2, and converts it to and from the wire format. The constructor calls clear so errCode is 0 and
 * errMsg is "". computeSerializedSize and writeTo skip default values and follow the same field
 * order. mergeFrom reads tags until the input ends and overwrites each field as it is met.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OrderEventRsp extends MessageNano {
    public static volatile OrderEventRsp[] _emptyArray;
    public int errCode;
    public String errMsg;
    public OrderEventRsp() {
        clear();
    }

    public static OrderEventRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OrderEventRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OrderEventRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OrderEventRsp(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Zero is not written; negative codes are sign-extended by the int32 encoding to ten
        // bytes.
        if (this.errCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errCode);
        }
        // The equals test relies on errMsg holding a string, which clear and the parser both
        // ensure.
        if (!this.errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.errCode != 0) {
            output.writeInt32(1, this.errCode);
        }
        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }
        super.writeTo(output);
    }

    public OrderEventRsp clear() {
        errCode = 0;
        errMsg = "";
        // Resetting cachedSize to -1 forces the next size query to recompute it after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public OrderEventRsp mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:

                    return this;
                default: {
                    // Unknown fields are skipped and not kept; false marks an end-group tag and
                    // ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {

                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; repeats
                // overwrite.
                case 8: {
                    this.errCode = input.readInt32();
                    break;
                }
                case 18: {
                    this.errMsg = input.readString();
                    break;
                }
            }
        }
    }

    public static OrderEventRsp parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new OrderEventRsp().mergeFrom(input);
    }
}
