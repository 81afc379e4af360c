/*
 * Holds a reply with an integer status code, a message and a token, and converts it to and from
 * protobuf wire bytes. Fields are written in field-number order and defaults are skipped.
 * computeSerializedSize must skip exactly the same fields as writeTo, or the cached size will not
 * match the bytes written. mergeFrom fills fields in whatever order tags arrive and overwrites any
 * field seen more than once.
 */
package com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SendSmsCodeRsp extends MessageNano {
    /**
     * Lazily created shared empty array, guarded by the runtime's common lock and a second null
     * check.
     */
    public static volatile SendSmsCodeRsp[] _emptyArray;
    public int code;
    public String msg;
    public String token;

    public static SendSmsCodeRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SendSmsCodeRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SendSmsCodeRsp() {
        clear();
    }

    public SendSmsCodeRsp clear() {
        this.code = 0;
        this.msg = "";
        this.token = "";
        // -1 marks the cached size as stale after the fields are reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int code = this.code;
        if (code != 0) {
            // A negative code is sign-extended, so it costs ten varint bytes after the tag.
            output.writeInt32(1, code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (!this.token.equals("")) {
            // Strings go out as a UTF-8 byte-length prefix followed by the bytes; msg and token
            // must be non-null for the equals checks.
            output.writeString(3, this.token);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int code = this.code;
        if (code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, code);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        // An empty token adds nothing, matching writeTo; for a three-byte token the last field
        // would add 5 (tag, length and bytes).
        if (this.token.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(3, this.token);
    }

    public SendSmsCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, while 18 and 26 are fields 2 and 3 length-delimited.
            if (tag == 8) {
                this.code = input.readInt32();
            } else if (tag == 18) {
                this.msg = input.readString();
            } else if (tag == 26) {
                this.token = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes; fields absent from the data
     * keep their defaults.
     */
    public static SendSmsCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SendSmsCodeRsp) MessageNano.mergeFrom(new SendSmsCodeRsp(), data);
    }

    public static SendSmsCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SendSmsCodeRsp().mergeFrom(input);
    }
}
