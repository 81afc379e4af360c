/*
 * Holds a reply made of an integer status code and a text message, and converts it to and from
 * protobuf wire bytes. Defaults (0 and the empty string) are skipped both when writing and when
 * sizing. A reply left at its defaults therefore writes no field bytes and parses back to the same
 * defaults.
 */
package com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CommReply extends MessageNano {
    /**
     * Lazily created shared empty array; the volatile field plus the second null check under the
     * lock keep two threads from each publishing their own.
     */
    public static volatile CommReply[] _emptyArray;
    public int code;
    public String msg;

    public static CommReply[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CommReply[0];
                }
            }
        }
        return _emptyArray;
    }

    public CommReply() {
        clear();
    }

    public CommReply clear() {
        this.code = 0;
        // msg must stay non-null, because writeTo and computeSerializedSize call equals on it.
        this.msg = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int code = this.code;
        if (code != 0) {
            // writeInt32 sign-extends a negative code to 64 bits, so for example -1 takes ten
            // varint bytes after the tag.
            output.writeInt32(1, code);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int code = this.code;
        if (code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, code);
        }
        // The early return keeps the size in step with writeTo, which likewise leaves out an empty
        // msg.
        if (this.msg.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.msg);
    }

    public CommReply mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; a field seen
            // again overwrites the earlier value.
            if (tag == 8) {
                this.code = input.readInt32();
            } else if (tag == 18) {
                this.msg = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CommReply parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CommReply) MessageNano.mergeFrom(new CommReply(), data);
    }

    public static CommReply parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CommReply().mergeFrom(input);
    }
}
