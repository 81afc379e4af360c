/*
 * Holds a harvest summary and converts it to and from the protocol buffer wire format. It carries
 * a return code, nickname, uid, logo, totals for time, people, orders and popularity, and a list
 * of DistributedDetail entries. writeTo() and computeSerializedSize() apply the same tests,
 * writing each non-null list element as its own field 10 entry. mergeFrom() appends each run of
 * field 10 entries to the existing list, so parsing into a used instance grows the list rather
 * than replacing it.
 */
package com.tencent.protobuf.iliveHarvestSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Harvest of a finished live: the anchor, totals and the per-app details.
 */
public final class GetHarvestRsp extends MessageNano {
    public static volatile GetHarvestRsp[] _emptyArray;
    /**
     * Signed int32; negative codes take ten bytes on the wire as sign-extended varints.
     */
    public int retcode;
    public String nickName;
    public long uid;
    public String logoFullUrl;
    public long totalTime;
    public long totalPeople;
    public long orderAmount;
    public long orderCount;
    public long totalPopularity;
    /**
     * Repeated field 10; cleared to the shared empty array, so it is normally non-null and
     * zero-length rather than null.
     */
    public DistributedDetail[] detail;

    public static GetHarvestRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetHarvestRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetHarvestRsp() {
        clear();
    }

    public GetHarvestRsp clear() {
        this.retcode = 0;
        this.nickName = "";
        this.uid = 0L;
        this.logoFullUrl = "";
        this.totalTime = 0L;
        this.totalPeople = 0L;
        this.orderAmount = 0L;
        this.orderCount = 0L;
        this.totalPopularity = 0L;
        // mergeFrom replaces the array rather than filling it, so the shared empty instance is
        // never modified.
        this.detail = DistributedDetail.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retcode != 0) {
            output.writeInt32(1, this.retcode);
        }
        if (!this.nickName.equals("")) {
            output.writeString(2, this.nickName);
        }
        if (this.uid != 0L) {
            output.writeUInt64(3, this.uid);
        }
        if (!this.logoFullUrl.equals("")) {
            output.writeString(4, this.logoFullUrl);
        }
        // uint64 totals held in longs: zero is omitted, and values past Long.MAX_VALUE appear
        // negative in Java.
        if (this.totalTime != 0L) {
            output.writeUInt64(5, this.totalTime);
        }
        if (this.totalPeople != 0L) {
            output.writeUInt64(6, this.totalPeople);
        }
        if (this.orderAmount != 0L) {
            output.writeUInt64(7, this.orderAmount);
        }
        if (this.orderCount != 0L) {
            output.writeUInt64(8, this.orderCount);
        }
        if (this.totalPopularity != 0L) {
            output.writeUInt64(9, this.totalPopularity);
        }
        // Each non-null element becomes a separate tag-10 entry; null elements are skipped, so a
        // list of [a, null, b] writes two entries.
        if (this.detail != null && this.detail.length > 0) {
            for (int i = 0; i < this.detail.length; i++) {
                DistributedDetail element = this.detail[i];
                if (element != null) {
                    output.writeMessage(10, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retcode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.retcode);
        }
        if (!this.nickName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
        }
        if (this.uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
        }
        if (!this.logoFullUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.logoFullUrl);
        }
        if (this.totalTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.totalTime);
        }
        if (this.totalPeople != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.totalPeople);
        }
        if (this.orderAmount != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.orderAmount);
        }
        if (this.orderCount != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, this.orderCount);
        }
        if (this.totalPopularity != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(9, this.totalPopularity);
        }
        // Counts the same elements writeTo writes, null ones excluded, each with its own tag and
        // length prefix.
        if (this.detail != null && this.detail.length > 0) {
            for (int i = 0; i < this.detail.length; i++) {
                DistributedDetail element = this.detail[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                }
            }
        }
        return size;
    }

    /**
     * Parses a whole byte array; malformed input raises InvalidProtocolBufferNanoException.
     */
    public static GetHarvestRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetHarvestRsp(), data);
    }

    /**
     * Reads until the stream ends or an end-group tag appears.
     */
    public static GetHarvestRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetHarvestRsp().mergeFrom(input);
    }

    @Override
    public GetHarvestRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.retcode = input.readInt32();
                    break;
                case 18:
                    this.nickName = input.readString();
                    break;
                case 24:
                    this.uid = input.readUInt64();
                    break;
                case 34:
                    this.logoFullUrl = input.readString();
                    break;
                case 40:
                    this.totalTime = input.readUInt64();
                    break;
                case 48:
                    this.totalPeople = input.readUInt64();
                    break;
                case 56:
                    this.orderAmount = input.readUInt64();
                    break;
                case 64:
                    this.orderCount = input.readUInt64();
                    break;
                case 72:
                    this.totalPopularity = input.readUInt64();
                    break;
                // 82 is field 10, length-delimited: 10 << 3 | 2.
                case 82: {
                    // Counts how many field-10 tags follow back to back, starting with the one
                    // just read, and leaves the input position where it was.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    // Existing elements are kept: with 2 already present and a run of 3 incoming,
                    // the new array has 5 slots and reading starts at index 2.
                    int i = this.detail == null ? 0 : this.detail.length;
                    DistributedDetail[] newArray = new DistributedDetail[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.detail, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // field-10 tag, which the count above guaranteed is there.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DistributedDetail();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming a tag, so the outer loop's
                    // readTag sees whatever field comes next.
                    newArray[i] = new DistributedDetail();
                    input.readMessage(newArray[i]);
                    this.detail = newArray;
                    break;
                }
                default:
                    // Unknown fields are skipped and dropped; false means an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
