/*
 * Wraps a ReviewChatMsg in field 1 and a ReviewExtInfo in field 2 as nested protobuf-nano
 * messages; each is optional and null when absent. writeTo emits each non-null part as a
 * length-delimited sub-message, and computeSerializedSize counts the same parts, so the sizes
 * agree. mergeFrom reads until the end of input. When a field repeats, it merges into the existing
 * nested object instead of replacing it. SecurityCallbackReq carries this message as its field 7.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReviewMsg extends MessageNano {
    public static volatile ReviewMsg[] _emptyArray;
    public ReviewChatMsg chatMsg;
    public ReviewExtInfo extInfo;

    public static ReviewMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReviewMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReviewMsg() {
        clear();
    }

    public ReviewMsg clear() {
        // clear drops the nested objects rather than clearing them, so a reference held elsewhere
        // keeps its contents.
        this.chatMsg = null;
        this.extInfo = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ReviewChatMsg reviewChatMsg = this.chatMsg;
        if (reviewChatMsg != null) {
            // Any non-null part is written, even one whose fields are all default.
            output.writeMessage(1, reviewChatMsg);
        }
        ReviewExtInfo reviewExtInfo = this.extInfo;
        if (reviewExtInfo != null) {
            output.writeMessage(2, reviewExtInfo);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        ReviewChatMsg reviewChatMsg = this.chatMsg;
        if (reviewChatMsg != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, reviewChatMsg);
        }
        ReviewExtInfo reviewExtInfo = this.extInfo;
        // computeMessageSize counts the tag, the length varint and the nested body. An all-default
        // ReviewExtInfo therefore still adds 1 + 1 + 0 = 2 bytes.
        return reviewExtInfo != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, reviewExtInfo) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ReviewMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 length-delimited and 18 is field 2 length-delimited. An
                // existing chatMsg is reused, so a second field 1 merges into it: later scalars
                // overwrite, and unset ones stay.
                if (tag == 10) {
                    if (this.chatMsg == null) {
                        this.chatMsg = new ReviewChatMsg();
                    }
                    input.readMessage(this.chatMsg);
                } else if (tag != 18) {
                    // Unrecognized tags are skipped. If parseUnknownField returns false, parsing
                    // stops and returns the partly filled message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.extInfo == null) {
                        this.extInfo = new ReviewExtInfo();
                    }
                    input.readMessage(this.extInfo);
                }
            } else {
                return this;
            }
        }
    }

    public static ReviewMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starting from a new instance means nested objects are created only for fields present in
        // the data.
        return (ReviewMsg) MessageNano.mergeFrom(new ReviewMsg(), data);
    }

    public static ReviewMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReviewMsg().mergeFrom(input);
    }
}
