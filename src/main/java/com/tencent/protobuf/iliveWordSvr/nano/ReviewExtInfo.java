/*
 * Carries review metadata as three protobuf-nano fields: an address string in field 1, an unsigned
 * 64-bit timestamp in field 2 and a message id string in field 3. writeTo and
 * computeSerializedSize skip the same default values, so their byte counts agree. mergeFrom reads
 * until tag 0 and overwrites each field it meets, so a field that appears twice keeps its last
 * value. ReviewMsg embeds this message as its field 2.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReviewExtInfo extends MessageNano {
    public static volatile ReviewExtInfo[] _emptyArray;
    /**
     * Sent as field 1; an empty string counts as absent and is not written.
     */
    public String iP;
    public String msgId;
    public long timestamp;

    public static ReviewExtInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReviewExtInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReviewExtInfo() {
        clear();
    }

    public ReviewExtInfo clear() {
        this.iP = "";
        // Zero is the default and is not written, so after a round trip a real timestamp of 0
        // cannot be told apart from no value.
        this.timestamp = 0;
        this.msgId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.iP.equals("")) {
            output.writeString(1, this.iP);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            output.writeUInt64(2, timestamp);
        }
        if (!this.msgId.equals("")) {
            output.writeString(3, this.msgId);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.iP.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.iP);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, timestamp);
        }
        // Example: msgId = "abc" adds 1 tag byte + 1 length byte + 3 = 5, and timestamp = 1 adds
        // 2.
        return !this.msgId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.msgId) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ReviewExtInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint and 26 is field 3
                // length-delimited; the end-of-input tag 0 is checked before these.
                if (tag == 10) {
                    this.iP = input.readString();
                } else if (tag == 16) {
                    this.timestamp = input.readUInt64();
                } else if (tag != 26) {
                    // Other tags are skipped. When parseUnknownField returns false, parsing ends
                    // with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.msgId = input.readString();
                }
            } else {
                return this;
            }
        }
    }

    public static ReviewExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a new cleared instance, so every field not in the bytes keeps its default.
        return (ReviewExtInfo) MessageNano.mergeFrom(new ReviewExtInfo(), data);
    }

    public static ReviewExtInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReviewExtInfo().mergeFrom(input);
    }
}
