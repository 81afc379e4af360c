/*
 * Protobuf nano message with a uint32 result (field 1) and a string errMsg (field 2). result is
 * always written, even when 0, while errMsg is written only when non-empty. mergeFrom() assigns
 * each field as it is read, so a later occurrence overwrites an earlier one.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StopCoPlayRsp extends MessageNano {
    public static volatile StopCoPlayRsp[] _emptyArray;
    public String errMsg;
    public int result;

    public static StopCoPlayRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StopCoPlayRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public StopCoPlayRsp() {
        clear();
    }

    /**
     * errMsg starts as an empty string rather than null, which the equals calls in sizing and
     * writing depend on.
     */
    public StopCoPlayRsp clear() {
        this.result = 0;
        this.errMsg = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        // An empty errMsg is omitted, so on parse it stays at its cleared value. For "ok", the
        // field adds 1 tag byte, 1 length byte and 2 bytes of data.
        if (!this.errMsg.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }
        super.writeTo(output);
    }

    public static StopCoPlayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StopCoPlayRsp().mergeFrom(input);
    }

    public static StopCoPlayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StopCoPlayRsp) MessageNano.mergeFrom(new StopCoPlayRsp(), data);
    }

    public StopCoPlayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.result = input.readUInt32();
            } else if (tag == 18) {
                this.errMsg = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
