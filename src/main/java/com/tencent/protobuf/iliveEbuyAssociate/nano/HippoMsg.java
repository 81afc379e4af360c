/*
 * Holds a protocol buffer nano message with an id string, two unsigned 32-bit counters and a
 * repeated list of GoodOnsale submessages, and sizes, writes and parses it. A caller fills the
 * public fields and then serializes them. computeSerializedSize and writeTo walk the fields in the
 * same order and skip the same default values, so the computed size matches the bytes written.
 * Parsing goes through mergeFrom, which both parseFrom factories call on a fresh instance.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class HippoMsg extends MessageNano {
    public int opt;
    public GoodOnsale[] infos;
    /**
     * Shared zero-length array that emptyArray builds on first use; volatile so a thread that sees
     * it non-null also sees the finished array.
     */
    public static volatile HippoMsg[] _emptyArray;
    public int total;
    public String associatedId;

    public HippoMsg() {
        this.clear();
    }

    public static HippoMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new HippoMsg[0];
                }
            }
        }

        return _emptyArray;
    }

    public HippoMsg clear() {
        this.associatedId = "";
        this.opt = 0;
        // infos is reset to the shared empty array rather than null, so loops over it see length
        // 0.
        this.infos = GoodOnsale.emptyArray();
        this.total = 0;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it after
        // the reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Fields holding their default (empty string or zero) are left off the wire here and in
        // writeTo, so after a round trip a zero opt reads back the same as one never set.
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }

        if (this.opt != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.opt);
        }

        int idx;
        // Null entries in infos are skipped in both size and write, so a parsed copy can have
        // fewer elements than the array had.
        if (this.infos != null && this.infos.length > 0) {
            for(idx = 0; idx < this.infos.length; ++idx) {
                GoodOnsale element = this.infos[idx];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        if (this.total != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.total);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int idx;
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }

        if (this.opt != 0) {
            output.writeUInt32(2, this.opt);
        }

        if (this.infos != null && this.infos.length > 0) {
            for(idx = 0; idx < this.infos.length; ++idx) {
                GoodOnsale element = this.infos[idx];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        if (this.total != 0) {
            output.writeUInt32(4, this.total);
        }

        super.writeTo(output);
    }

    public HippoMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            // Tag 0 means end of input. Each case value is (field number << 3) | wire type, e.g.
            // 26 = field 3 with wire type 2 (length-delimited) and 16 = field 2 as a varint.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            int arrayLength;
            int i;
            switch(tag) {
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 16:
                    this.opt = input.readUInt32();
                    break;
                case 26:
                    // Counts how many consecutive tag-26 records follow, starting with the one
                    // just read, and rewinds so none are consumed; three GoodOnsale entries in a
                    // row give 3.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Existing entries are kept and new ones appended, so merging twice
                    // accumulates: with 2 existing and 3 new, newArray has 5 slots and filling
                    // starts at index 2.
                    i = this.infos == null ? 0 : this.infos.length;
                    GoodOnsale[] newArray = new GoodOnsale[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infos, 0, newArray, 0, i);
                    }

                    // Every element but the last is followed by reading the next tag, already
                    // known to be 26. The last element is read without consuming a tag, so the
                    // outer loop's readTag sees whatever field comes next.
                    while(i < newArray.length - 1) {
                        newArray[i] = new GoodOnsale();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new GoodOnsale();
                    input.readMessage(newArray[i]);
                    this.infos = newArray;
                    break;
                case 32:
                    this.total = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped; a false result (an end-group tag) stops parsing
                    // and returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static HippoMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (HippoMsg)MessageNano.mergeFrom(new HippoMsg(), data);
    }

    public static HippoMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new HippoMsg()).mergeFrom(input);
    }
}
