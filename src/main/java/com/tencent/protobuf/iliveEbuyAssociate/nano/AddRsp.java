/*
 * Holds a response of an int code and a string message, and converts it to and from the protobuf
 * nano wire format. Size, write and read all handle field 1 then field 2. Neither a zero code nor
 * an empty message is written.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddRsp extends MessageNano {
    public static volatile AddRsp[] _emptyArray;
    public int code;
    public String msg;

    public static AddRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public AddRsp() {
        clear();
    }

    /**
     * Sets defaults that write no bytes. msg must stay non-null, because sizing and writing call
     * equals on it.
     */
    public AddRsp clear() {
        this.code = 0;
        this.msg = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        // An empty msg adds nothing, which matches the check in writeTo.
        if (this.msg.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.msg);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    /**
     * Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited string. A later
     * occurrence of either replaces the earlier value.
     */
    public AddRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8:
                    this.code = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                // Other tags are skipped through parseUnknownField. Reading stops early only when
                // it returns false.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static AddRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (AddRsp) MessageNano.mergeFrom(new AddRsp(), data);
    }

    public static AddRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddRsp().mergeFrom(input);
    }
}
