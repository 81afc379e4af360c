/*
 * Holds a protobuf-nano reply with two integer result codes and three strings, and converts it to
 * and from the wire format. The constructor calls clear, which sets every field to zero or empty,
 * so writeTo never calls equals on a null string. writeTo and computeSerializedSize check the same
 * fields in the same order with the same skip-if-default tests, so the size used for a length
 * prefix matches the bytes written. mergeFrom reads tags until the end of input and overwrites
 * each field it finds. The parseFrom helpers run mergeFrom on a fresh instance.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NewPublicChatRsp extends MessageNano {
    /**
     * Shared zero-length array that emptyArray creates on first use; volatile lets the
     * double-checked lock in emptyArray publish it to other threads.
     */
    public static volatile NewPublicChatRsp[] _emptyArray;
    public String chatId;
    public String msg;
    public String msgId;
    public int newRet;
    public int ret;

    /**
     * Returns the same array on every call; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static NewPublicChatRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NewPublicChatRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public NewPublicChatRsp() {
        clear();
    }

    public NewPublicChatRsp clear() {
        this.ret = 0;
        this.msg = "";
        this.chatId = "";
        this.newRet = 0;
        this.msgId = "";
        // -1 marks the cached serialized size as unknown, so a size computed from the old field
        // values is not reused after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int ret = this.ret;
        // Zero and empty values are left off the wire and read back as defaults. A negative code
        // such as -1 is still written, and costs 1 tag byte plus a 10-byte sign-extended varint.
        if (ret != 0) {
            output.writeInt32(1, ret);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (!this.chatId.equals("")) {
            output.writeString(3, this.chatId);
        }
        int newRet = this.newRet;
        if (newRet != 0) {
            output.writeInt32(4, newRet);
        }
        if (!this.msgId.equals("")) {
            output.writeString(5, this.msgId);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int ret = this.ret;
        if (ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        if (!this.chatId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.chatId);
        }
        int newRet = this.newRet;
        if (newRet != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, newRet);
        }
        // This has to match writeTo test for test. For example, msg = "hi" adds
        // computeStringSize(2, "hi") = 1 tag byte + 1 length byte + 2 = 4.
        return !this.msgId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(5, this.msgId) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public NewPublicChatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is (field << 3) | wireType, so 8, 18, 26, 32 and 42 are fields 1 to 5 with
            // the wire types read below. A known field number that arrives with another wire type
            // matches none of these and is skipped as unknown.
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 42) {
                                // parseUnknownField skips the field's bytes. If it returns false,
                                // parsing stops and keeps what has been read so far.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.msgId = input.readString();
                            }
                        } else {
                            this.newRet = input.readInt32();
                        }
                    } else {
                        this.chatId = input.readString();
                    }
                } else {
                    this.msg = input.readString();
                }
            } else {
                this.ret = input.readInt32();
            }
        }
    }

    public static NewPublicChatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parsing into a new instance keeps state from earlier parses out; malformed bytes surface
        // as InvalidProtocolBufferNanoException.
        return (NewPublicChatRsp) MessageNano.mergeFrom(new NewPublicChatRsp(), data);
    }

    public static NewPublicChatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NewPublicChatRsp().mergeFrom(input);
    }
}
