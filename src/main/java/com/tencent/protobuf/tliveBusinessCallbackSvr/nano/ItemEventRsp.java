/*
 * Models a protobuf response with a signed 32-bit error code as field 1 and an error message
 * string as field 2, and converts it to and from the wire format. The constructor calls clear to
 * set both to defaults. computeSerializedSize and writeTo emit only non-default fields in the same
 * order, and mergeFrom reads tags until the input ends, overwriting each field it meets.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemEventRsp extends MessageNano {
    public static volatile ItemEventRsp[] _emptyArray;
    public int errCode;
    public ItemEventRsp() {
        clear();
    }

    public static ItemEventRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ItemEventRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ItemEventRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ItemEventRsp(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A zero code is left out; a negative code is sign-extended by the int32 encoding and
        // takes ten bytes on the wire.
        if (this.errCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errCode);
        }
        // An empty errMsg is left out, so empty and absent decode to the same value.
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

    public String errMsg;
    public ItemEventRsp clear() {
        errCode = 0;
        // Resetting to "" rather than null keeps the equals tests in computeSerializedSize and
        // writeTo working on a cleared message.
        errMsg = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public ItemEventRsp mergeFrom(CodedInputByteBufferNano input)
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0); if the field repeats, the last value
                // wins.
                case 8: {
                    this.errCode = input.readInt32();
                    break;
                }
                // Tag 18 is field 2 length-delimited (2 << 3 | 2); the string is decoded from
                // UTF-8.
                case 18: {
                    this.errMsg = input.readString();
                    break;
                }
            }
        }
    }

    public static ItemEventRsp parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ItemEventRsp().mergeFrom(input);
    }
}
