/*
 * A request carrying a review callback as protobuf-nano fields. It has room id and sender uid as
 * unsigned 64-bit values, message id and extra-data strings, two int32 codes, and an optional
 * nested ReviewMsg. writeTo and computeSerializedSize visit fields 1 to 7 in order with the same
 * default checks, so their sizes match. mergeFrom reads until tag 0. Unlike the other scalars,
 * callbackType and checkType are checked against fixed value sets, and any other value is dropped
 * without error. The parseFrom helpers start from a cleared instance.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SecurityCallbackReq extends MessageNano {
    public static volatile SecurityCallbackReq[] _emptyArray;
    /**
     * Null when absent; written as field 7, and merged into rather than replaced when field 7
     * repeats.
     */
    public ReviewMsg callbackReviewMsg;
    /**
     * Parsing keeps only 0 or 1 for this field, but writeTo sends whatever int has been assigned.
     */
    public int callbackType;
    /**
     * Parsing keeps only 0, 10001, 10002 or 10003 for this field; writeTo applies no such check.
     */
    public int checkType;
    public String extData;
    public String msgId;
    public long roomId;
    public long senderUid;

    public static SecurityCallbackReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SecurityCallbackReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public SecurityCallbackReq() {
        clear();
    }

    public SecurityCallbackReq clear() {
        this.roomId = 0;
        this.msgId = "";
        this.senderUid = 0;
        this.callbackType = 0;
        this.extData = "";
        this.checkType = 0;
        this.callbackReviewMsg = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        if (!this.msgId.equals("")) {
            output.writeString(2, this.msgId);
        }
        long senderUid = this.senderUid;
        if (senderUid != 0) {
            output.writeUInt64(3, senderUid);
        }
        int callbackType = this.callbackType;
        if (callbackType != 0) {
            // 0 is the default and is never sent, even though parsing accepts it; a reader gets 0
            // from the missing field.
            output.writeInt32(4, callbackType);
        }
        if (!this.extData.equals("")) {
            output.writeString(5, this.extData);
        }
        int checkType = this.checkType;
        if (checkType != 0) {
            output.writeInt32(6, checkType);
        }
        ReviewMsg reviewMsg = this.callbackReviewMsg;
        if (reviewMsg != null) {
            output.writeMessage(7, reviewMsg);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        if (!this.msgId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msgId);
        }
        long senderUid = this.senderUid;
        if (senderUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, senderUid);
        }
        int callbackType = this.callbackType;
        if (callbackType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, callbackType);
        }
        if (!this.extData.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.extData);
        }
        int checkType = this.checkType;
        if (checkType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, checkType);
        }
        ReviewMsg reviewMsg = this.callbackReviewMsg;
        // Example: checkType = 10001 adds computeInt32Size(6, 10001) = 1 tag byte + 2 varint bytes
        // (10001 is below 16384) = 3.
        return reviewMsg != null ? size + CodedOutputByteBufferNano.computeMessageSize(7, reviewMsg) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public SecurityCallbackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 18) {
                    // 24 is (3 << 3) | 0, field 3 as a varint, unlike the sibling messages, where
                    // field 3 is the length-delimited tag 26.
                    if (tag != 24) {
                        if (tag != 32) {
                            if (tag != 42) {
                                if (tag != 48) {
                                    if (tag != 58) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // Creates the nested ReviewMsg only on first sight; a
                                        // repeated field 7 merges into it.
                                        if (this.callbackReviewMsg == null) {
                                            this.callbackReviewMsg = new ReviewMsg();
                                        }
                                        input.readMessage(this.callbackReviewMsg);
                                    }
                                } else {
                                    // The value is read even when it is rejected, so the stream
                                    // stays lined up on the next tag. For example, 7 is consumed
                                    // and checkType keeps its previous value, which is 0 after
                                    // clear.
                                    int value = input.readInt32();
                                    if (value == 0 || value == 10001 || value == 10002 || value == 10003) {
                                        this.checkType = value;
                                    }
                                }
                            } else {
                                this.extData = input.readString();
                            }
                        } else {
                            // Same filter for callbackType: a value such as 2 is read and then
                            // ignored, leaving the earlier value in place.
                            int value2 = input.readInt32();
                            if (value2 == 0 || value2 == 1) {
                                this.callbackType = value2;
                            }
                        }
                    } else {
                        this.senderUid = input.readUInt64();
                    }
                } else {
                    this.msgId = input.readString();
                }
            } else {
                this.roomId = input.readUInt64();
            }
        }
    }

    public static SecurityCallbackReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Any field that is missing or filtered out stays at the default set by clear in the
        // constructor.
        return (SecurityCallbackReq) MessageNano.mergeFrom(new SecurityCallbackReq(), data);
    }

    public static SecurityCallbackReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SecurityCallbackReq().mergeFrom(input);
    }
}
