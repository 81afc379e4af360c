/*
 * Encodes and decodes a protobuf nano message with ten fields: unsigned ids in fields 1, 3 and 4,
 * an unsigned 32-bit code in field 2, three repeated string lists in fields 5 to 7, an unsigned
 * 64-bit value in field 8 and strings in fields 9 and 10. Every field except field 1 is written
 * only when it differs from its default, while field 1 is always written, even as zero.
 * computeSerializedSize mirrors writeTo field by field, including skipping null list entries, and
 * mergeFrom appends repeated strings to any existing lists while scalar fields take the last value
 * read.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FeedbackPunishReq extends MessageNano {
    public static volatile FeedbackPunishReq[] _emptyArray;
    public long externalId;
    public int oper;
    public long roomid;
    public String skey;
    public long uid;
    public String[] zbAudioUrl;
    public String[] zbPicUrl;
    public String zbReason;
    public long zbTimestamp;
    public String[] zbVideoUrl;

    public static FeedbackPunishReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FeedbackPunishReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public FeedbackPunishReq() {
        clear();
    }

    /**
     * Lists start as the shared empty string array, so after clear writeTo and
     * computeSerializedSize see a zero length rather than null; cachedSize -1 marks the size
     * stale.
     */
    public FeedbackPunishReq clear() {
        this.uid = 0;
        this.oper = 0;
        this.roomid = 0;
        this.externalId = 0;
        this.zbPicUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.zbAudioUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.zbVideoUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.zbTimestamp = 0;
        this.zbReason = "";
        this.skey = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field 1 has no default test, so a zero uid still costs two bytes, one tag and one varint
        // zero.
        output.writeUInt64(1, this.uid);
        if (this.oper != 0) {
            output.writeUInt32(2, this.oper);
        }
        if (this.roomid != 0) {
            output.writeUInt64(3, this.roomid);
        }
        if (this.externalId != 0) {
            output.writeUInt64(4, this.externalId);
        }
        // Each non-null list entry becomes its own field-5 record; null entries are dropped, so a
        // list of three with one null writes two records.
        if (this.zbPicUrl != null && this.zbPicUrl.length > 0) {
            for (String element : this.zbPicUrl) {
                if (element != null) {
                    output.writeString(5, element);
                }
            }
        }
        if (this.zbAudioUrl != null && this.zbAudioUrl.length > 0) {
            for (String element2 : this.zbAudioUrl) {
                if (element2 != null) {
                    output.writeString(6, element2);
                }
            }
        }
        if (this.zbVideoUrl != null && this.zbVideoUrl.length > 0) {
            for (String element3 : this.zbVideoUrl) {
                if (element3 != null) {
                    output.writeString(7, element3);
                }
            }
        }
        if (this.zbTimestamp != 0) {
            output.writeUInt64(8, this.zbTimestamp);
        }
        if (!this.zbReason.equals("")) {
            output.writeString(9, this.zbReason);
        }
        if (!this.skey.equals("")) {
            output.writeString(10, this.skey);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int dataCount;
        int i;
        int i2;
        // Field 1 is counted unconditionally, matching writeTo.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        if (this.oper != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.oper);
        }
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomid);
        }
        if (this.externalId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.externalId);
        }
        // Sums each non-null string's length prefix and bytes in dataCount and counts entries in
        // i, then adds one tag byte per entry, since tags 42, 50 and 58 fit in one varint byte.
        // For {"ab", null, "cde"}, dataCount is 3 + 4 = 7 and i is 2, adding 9.
        if (this.zbPicUrl != null && this.zbPicUrl.length > 0) {
            dataCount = 0;
            i = 0;
            for (i2 = 0; i2 < this.zbPicUrl.length; i2++) {
                String element = this.zbPicUrl[i2];
                if (element != null) {
                    i++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size = (size + dataCount) + (i * 1);
        }
        if (this.zbAudioUrl != null && this.zbAudioUrl.length > 0) {
            dataCount = 0;
            i = 0;
            for (i2 = 0; i2 < this.zbAudioUrl.length; i2++) {
                String element2 = this.zbAudioUrl[i2];
                if (element2 != null) {
                    i++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
            }
            size = (size + dataCount) + (i * 1);
        }
        if (this.zbVideoUrl != null && this.zbVideoUrl.length > 0) {
            dataCount = 0;
            i = 0;
            for (i2 = 0; i2 < this.zbVideoUrl.length; i2++) {
                String element3 = this.zbVideoUrl[i2];
                if (element3 != null) {
                    i++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element3);
                }
            }
            size = (size + dataCount) + (i * 1);
        }
        if (this.zbTimestamp != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, this.zbTimestamp);
        }
        if (!this.zbReason.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.zbReason);
        }
        // skey is the last field; an empty value returns the running total unchanged.
        if (this.skey.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(10, this.skey);
    }

    public FeedbackPunishReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Varint tags 8, 16, 24, 32 and 64 are fields 1 to 4 and 8; the length-delimited
                // tags 42, 50, 58, 74 and 82 are fields 5, 6, 7, 9 and 10.
                case 8:
                    this.uid = input.readUInt64();
                    break;
                case 16:
                    this.oper = input.readUInt32();
                    break;
                case 24:
                    this.roomid = input.readUInt64();
                    break;
                case 32:
                    this.externalId = input.readUInt64();
                    break;
                case 42:
                    // Counts the run of consecutive tag-42 records starting with the current one,
                    // so the list grows once per run; a later, separate run appends again rather
                    // than replacing.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.zbPicUrl == null ? 0 : this.zbPicUrl.length;
                    // Keeps entries already present, from an earlier run or a merge into a filled
                    // message, ahead of the new ones: two existing plus three read gives five.
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.zbPicUrl, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        // Consumes the tag 42 that precedes the next string; the final string,
                        // read after the loop, leaves the following tag for the outer loop.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.zbPicUrl = newArray;
                    break;
                case 50:
                    // Same run-based growth as field 5, for tag 50.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    i = this.zbAudioUrl == null ? 0 : this.zbAudioUrl.length;
                    newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.zbAudioUrl, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.zbAudioUrl = newArray;
                    break;
                case 58:
                    // Same run-based growth as field 5, for tag 58.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    i = this.zbVideoUrl == null ? 0 : this.zbVideoUrl.length;
                    newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.zbVideoUrl, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.zbVideoUrl = newArray;
                    break;
                case 64:
                    this.zbTimestamp = input.readUInt64();
                    break;
                case 74:
                    this.zbReason = input.readString();
                    break;
                case 82:
                    this.skey = input.readString();
                    break;
                default:
                    // Unknown fields are skipped; false, as for an end-group tag, stops parsing
                    // and returns the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a whole byte array into a cleared instance; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static FeedbackPunishReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (FeedbackPunishReq) MessageNano.mergeFrom(new FeedbackPunishReq(), data);
    }

    /**
     * Reads from the stream's current position until a zero tag, end of input, or an end-group
     * tag.
     */
    public static FeedbackPunishReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FeedbackPunishReq().mergeFrom(input);
    }
}
