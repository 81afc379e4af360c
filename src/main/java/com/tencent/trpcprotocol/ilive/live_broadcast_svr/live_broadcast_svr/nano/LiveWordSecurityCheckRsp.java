/*
 * Holds an int result code as field 1 and a text message as field 2, and converts them to and from
 * protobuf nano bytes. A field equal to its default, 0 or the empty string, is neither counted nor
 * written, so computeSerializedSize and writeTo must keep identical checks. A field missing from
 * the input keeps its current value when parsed.
 */
package com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Result of the word check: code 0 means the words pass.
 */
public final class LiveWordSecurityCheckRsp extends MessageNano {
    public static volatile LiveWordSecurityCheckRsp[] _emptyArray;
    public int code;
    public String msg;

    public static LiveWordSecurityCheckRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LiveWordSecurityCheckRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public LiveWordSecurityCheckRsp() {
        clear();
    }

    public LiveWordSecurityCheckRsp clear() {
        this.code = 0;
        // msg must never be null: writeTo and computeSerializedSize call msg.equals on it.
        this.msg = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            // int32 goes out as a varint, so a negative code takes 10 bytes; for example, -1 costs
            // 11 with its tag.
            output.writeInt32(1, this.code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        return size;
    }

    public static LiveWordSecurityCheckRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LiveWordSecurityCheckRsp(), data);
    }

    public static LiveWordSecurityCheckRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LiveWordSecurityCheckRsp().mergeFrom(input);
    }

    @Override
    public LiveWordSecurityCheckRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // readTag returns 0 at the end of input, which ends the loop through case 0.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are the field number shifted left by 3, OR'd with the wire type: 8 is field
                // 1 as a varint, and 18 is field 2 length-delimited.
                case 8:
                    this.code = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
