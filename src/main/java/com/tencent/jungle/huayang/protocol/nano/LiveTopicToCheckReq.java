/*
 * Carries a uid (field 1), a text string (field 2), a videoType (field 3) and a programId (field
 * 4). uid and text are written every time, even when 0 or empty. videoType and programId are
 * written only when they differ from their cleared defaults. computeSerializedSize mirrors these
 * rules, and mergeFrom reads the four fields by tag and skips others.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LiveTopicToCheckReq extends MessageNano {
    public static volatile LiveTopicToCheckReq[] _emptyArray;
    public String programId;
    public String text;
    public long uid;
    public int videoType;

    public static LiveTopicToCheckReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LiveTopicToCheckReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public LiveTopicToCheckReq() {
        clear();
    }

    public LiveTopicToCheckReq clear() {
        this.uid = 0;
        this.text = "";
        this.videoType = 0;
        this.programId = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Always emitted, so a cleared request still carries uid 0 and an empty text: 2 bytes for
        // uid (tag 0x08, value 0) and 2 for text (tag 0x12, length 0).
        output.writeUInt64(1, this.uid);
        output.writeString(2, this.text);
        if (this.videoType != 0) {
            output.writeUInt32(3, this.videoType);
        }
        if (!this.programId.equals("")) {
            output.writeString(4, this.programId);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Starts from the two unconditional fields, matching writeTo; videoType and programId are
        // added only under the same tests that writeTo uses.
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uid)) + CodedOutputByteBufferNano.computeStringSize(2, this.text);
        if (this.videoType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.videoType);
        }
        if (this.programId.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(4, this.programId);
    }

    public LiveTopicToCheckReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 18) {
                this.text = input.readString();
            } else if (tag == 24) {
                this.videoType = input.readUInt32();
            } else if (tag == 34) {
                this.programId = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static LiveTopicToCheckReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LiveTopicToCheckReq) MessageNano.mergeFrom(new LiveTopicToCheckReq(), data);
    }

    public static LiveTopicToCheckReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LiveTopicToCheckReq().mergeFrom(input);
    }
}
