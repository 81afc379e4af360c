/*
 * Holds a two-field reply, an int code and a string msg, as a protobuf nano message and converts
 * it to and from the wire format. clear sets both fields to their defaults. computeSerializedSize
 * and writeTo emit only the fields that differ from those defaults, in the same order, so the two
 * must be changed together. mergeFrom reads tags until the input ends.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChangeRecomRsp extends MessageNano {

    public static volatile ChangeRecomRsp[] _emptyArray;

    /**
     * Lazily builds one shared zero-length array with double-checked locking on the volatile
     * field, so every caller gets the same instance once it exists.
     */
    public static ChangeRecomRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeRecomRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public int code;

    public String msg;

    public ChangeRecomRsp() {
        clear();
    }

    /**
     * Resets cachedSize to -1 so that a size computed for earlier field values is not reused.
     */
    public ChangeRecomRsp clear() {
        code = 0;
        msg = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A zero code is left off the wire and reads back as zero; a negative code costs ten bytes
        // as a varint.
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        // msg must be non-null here, because equals is called on it.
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
    public ChangeRecomRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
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

    public static ChangeRecomRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ChangeRecomRsp) MessageNano.mergeFrom(new ChangeRecomRsp(), data);
    }

    public static ChangeRecomRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ChangeRecomRsp().mergeFrom(input);
    }
}
