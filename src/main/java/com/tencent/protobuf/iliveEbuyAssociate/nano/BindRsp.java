/*
 * Holds a response of an int code, two strings and a long number, and converts it to and from the
 * protobuf nano wire format. computeSerializedSize() and writeTo() visit fields 1 to 4 in the same
 * order and skip zero numbers and empty strings, so the two always agree on which fields appear.
 * mergeFrom() reads tags until the input ends.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BindRsp extends MessageNano {
    public static volatile BindRsp[] _emptyArray;
    public int code;
    public String jumpUrl;
    public String msg;
    public long num;

    public static BindRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BindRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public BindRsp() {
        clear();
    }

    /**
     * Both strings start as "" and must stay non-null, because sizing and writing call equals on
     * them.
     */
    public BindRsp clear() {
        this.code = 0;
        this.msg = "";
        this.jumpUrl = "";
        this.num = 0L;
        this.cachedSize = -1;
        return this;
    }

    /**
     * For example, code = 1 and msg = "ok" with the other fields empty give 2 bytes for field 1
     * (tag plus varint) and 4 for field 2 (tag, length byte, two characters), 6 bytes in all.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        if (!this.jumpUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.jumpUrl);
        }
        if (this.num != 0) {
            // num is encoded as int64, so a negative value costs ten varint bytes.
            return size + CodedOutputByteBufferNano.computeInt64Size(4, this.num);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (!this.jumpUrl.equals("")) {
            output.writeString(3, this.jumpUrl);
        }
        if (this.num != 0) {
            output.writeInt64(4, this.num);
        }
        super.writeTo(output);
    }

    /**
     * Tags 8, 18, 26 and 32 are fields 1 to 4. Fields 2 and 3 use wire type 2 and the others use
     * varints. A repeated tag overwrites the earlier value.
     */
    public BindRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 26:
                    this.jumpUrl = input.readString();
                    break;
                case 32:
                    this.num = input.readInt64();
                    break;
                // Unknown tags are skipped. A false result from parseUnknownField, seen on an
                // end-group tag, stops parsing.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static BindRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BindRsp) MessageNano.mergeFrom(new BindRsp(), data);
    }

    public static BindRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BindRsp().mergeFrom(input);
    }
}
