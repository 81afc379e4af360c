/*
 * Holds an int code and a string msg reply as a protobuf nano message, with field 1 as a varint
 * and field 2 as a string. Default values are never written, so computeSerializedSize and writeTo
 * must test the same conditions. mergeFrom overwrites each field with the last value seen until
 * the input ends or an end-group tag arrives.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChangeSeqRsp extends MessageNano {

    public static volatile ChangeSeqRsp[] _emptyArray;

    /**
     * Returns a lazily created shared empty array; the volatile field and the second null check
     * under the lock stop two threads from publishing different instances.
     */
    public static ChangeSeqRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeSeqRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public int code;

    public String msg;

    public ChangeSeqRsp() {
        clear();
    }

    /**
     * Returns this so calls can chain; setting cachedSize to -1 forces the size to be recomputed.
     */
    public ChangeSeqRsp clear() {
        code = 0;
        msg = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    @Override
    public ChangeSeqRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                default:
                    // Unknown fields are skipped; parseUnknownField returns false on an end-group
                    // tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    this.code = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
            }
        }
    }

    public static ChangeSeqRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ChangeSeqRsp) MessageNano.mergeFrom(new ChangeSeqRsp(), data);
    }

    public static ChangeSeqRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ChangeSeqRsp().mergeFrom(input);
    }
}
