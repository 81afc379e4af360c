/*
 * Holds a response with an integer result code and five text fields, and converts it to and from
 * the protocol buffer wire format through the nano runtime. The constructor runs clear(), so a new
 * instance starts with every field at its default. computeSerializedSize and writeTo walk the same
 * six fields in the same field-number order and skip any field still at its default, so the two
 * must stay in step. mergeFrom reads tags until the input ends, and both parseFrom overloads wrap
 * a fresh instance around it.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EnterRoomParamGetRsp extends MessageNano {
    /**
     * Shared zero-length array, created on the first emptyArray call and handed to every later
     * caller.
     */
    public static volatile EnterRoomParamGetRsp[] _emptyArray;
    public int retCode;
    public String retMsg;
    public String streamId;
    public String trtcSig;
    public String trtcStr;
    public String trtcUserId;

    public EnterRoomParamGetRsp() {
        clear();
    }

    public static EnterRoomParamGetRsp[] emptyArray() {
        // Double-checked lazy creation: the volatile read outside the lock skips synchronizing
        // once the array exists, and the second check inside the lock stops two racing threads
        // from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EnterRoomParamGetRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static EnterRoomParamGetRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The byte-array overload goes through MessageNano's static helper, which reports
        // malformed bytes as InvalidProtocolBufferNanoException instead of a plain IOException.
        return MessageNano.mergeFrom(new EnterRoomParamGetRsp(), data);
    }

    public EnterRoomParamGetRsp clear() {
        this.retCode = 0;
        this.retMsg = "";
        this.trtcUserId = "";
        this.trtcSig = "";
        this.streamId = "";
        this.trtcStr = "";
        // -1 marks the cached size as not yet computed, so a size remembered from before the reset
        // is not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int retCode = this.retCode;
        // Zero is the default and is not written, so a result code of 0 costs no bytes; the string
        // fields 2 to 6 follow the same rule with the empty string.
        if (retCode != 0) {
            // computeInt32Size sign-extends negative values, so a negative result code takes ten
            // data bytes plus one tag byte.
            size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
        }
        if (!this.retMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg);
        }
        if (!this.trtcUserId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.trtcUserId);
        }
        if (!this.trtcSig.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.trtcSig);
        }
        if (!this.streamId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.streamId);
        }
        return !this.trtcStr.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(6, this.trtcStr) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int retCode = this.retCode;
        if (retCode != 0) {
            output.writeInt32(1, retCode);
        }
        if (!this.retMsg.equals("")) {
            output.writeString(2, this.retMsg);
        }
        if (!this.trtcUserId.equals("")) {
            output.writeString(3, this.trtcUserId);
        }
        if (!this.trtcSig.equals("")) {
            output.writeString(4, this.trtcSig);
        }
        if (!this.streamId.equals("")) {
            output.writeString(5, this.streamId);
        }
        if (!this.trtcStr.equals("")) {
            output.writeString(6, this.trtcStr);
        }
        // The base-class write runs after all six known fields, so anything it emits follows them.
        super.writeTo(output);
    }

    public static EnterRoomParamGetRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new EnterRoomParamGetRsp().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public EnterRoomParamGetRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, and
            // 18, 26, 34, 42 and 50 are fields 2 to 6 as length-delimited strings; 0 means the
            // input is used up.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 50) {
                                    // Any other tag is skipped; parseUnknownField returns false on
                                    // an end-group tag, which ends this message early.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.trtcStr = input.readString();
                                }
                            } else {
                                this.streamId = input.readString();
                            }
                        } else {
                            this.trtcSig = input.readString();
                        }
                    } else {
                        this.trtcUserId = input.readString();
                    }
                } else {
                    this.retMsg = input.readString();
                }
            } else {
                // Repeated occurrences of a field overwrite it, so the last value on the wire
                // wins.
                this.retCode = input.readInt32();
            }
        }
    }
}
