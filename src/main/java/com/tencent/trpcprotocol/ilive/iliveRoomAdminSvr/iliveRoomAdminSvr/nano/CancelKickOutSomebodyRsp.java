/*
 * Response carrying a signed result code and an error text as protobuf fields 1 and 2. Both are
 * omitted when 0 or empty, so a default response adds no bytes of its own.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CancelKickOutSomebodyRsp extends MessageNano {
    public static volatile CancelKickOutSomebodyRsp[] _emptyArray;

    public static CancelKickOutSomebodyRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CancelKickOutSomebodyRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public String errMsg;
    public int ret;

    public CancelKickOutSomebodyRsp() {
        clear();
    }

    public CancelKickOutSomebodyRsp clear() {
        ret = 0;
        // errMsg must stay non-null, because sizing and writing call equals on it.
        errMsg = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: ret 3 with errMsg "ok" takes 2 bytes for field 1 and 4 for field 2 (tag, length
        // and two characters), 6 bytes in all.
        if (ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, errMsg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes the same fields that computeSerializedSize counts, in field-number order.
        if (ret != 0) {
            output.writeInt32(1, ret);
        }
        if (!errMsg.equals("")) {
            output.writeString(2, errMsg);
        }
        super.writeTo(output);
    }

    public static CancelKickOutSomebodyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CancelKickOutSomebodyRsp) MessageNano.mergeFrom(new CancelKickOutSomebodyRsp(), data);
    }

    public static CancelKickOutSomebodyRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new CancelKickOutSomebodyRsp().mergeFrom(input);
    }

    @Override
    public CancelKickOutSomebodyRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends the loop; tag 18 is field 2,
            // length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    ret = input.readInt32();
                    break;
                case 18:
                    errMsg = input.readString();
                    break;
                default:
                    // Unknown fields are skipped, and an end-group tag, which makes this return
                    // false, stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
