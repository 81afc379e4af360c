/*
 * Holds a result code, a message and two optional nested messages, and maps them to and from the
 * protocol buffer wire format. writeTo() and computeSerializedSize() test the same fields the same
 * way, leaving out zero, empty and null values. mergeFrom() reads tags until the input ends and
 * builds nested messages on demand.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Answer to ViewerReq: the goods icon and the good on top.
 */
public final class ViewerRsp extends MessageNano {
    public static volatile ViewerRsp[] _emptyArray;
    /**
     * Signed int32; a negative code encodes as ten varint bytes because int32 values sign-extend
     * to 64 bits.
     */
    public int code;
    public String msg;
    /**
     * Null means absent; writeTo then omits field 3 entirely.
     */
    public Icon icon;
    public GoodOnsale top;

    public static ViewerRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ViewerRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ViewerRsp() {
        clear();
    }

    /**
     * Nested messages reset to null rather than to empty instances, so a cleared response writes
     * nothing for them.
     */
    public ViewerRsp clear() {
        this.code = 0;
        this.msg = "";
        this.icon = null;
        this.top = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (this.icon != null) {
            output.writeMessage(3, this.icon);
        }
        // Field 4 goes out length-prefixed, with the nested message's size as the prefix.
        if (this.top != null) {
            output.writeMessage(4, this.top);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors writeTo field by field; keeping the two in step keeps length prefixes correct
        // when this response is nested.
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        if (this.icon != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.icon);
        }
        if (this.top != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.top);
        }
        return size;
    }

    public static ViewerRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ViewerRsp(), data);
    }

    public static ViewerRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ViewerRsp().mergeFrom(input);
    }

    @Override
    public ViewerRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 as a varint: 1 << 3 | 0.
                case 8:
                    this.code = input.readInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                case 26:
                    // An icon already present is merged into rather than replaced, so two
                    // occurrences of field 3 combine.
                    if (this.icon == null) {
                        this.icon = new Icon();
                    }
                    input.readMessage(this.icon);
                    break;
                // 34 is field 4, length-delimited: 4 << 3 | 2.
                case 34:
                    if (this.top == null) {
                        this.top = new GoodOnsale();
                    }
                    input.readMessage(this.top);
                    break;
                default:
                    // Unrecognised fields are skipped and lost; false means an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
