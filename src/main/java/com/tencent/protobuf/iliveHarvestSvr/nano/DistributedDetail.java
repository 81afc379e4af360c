/*
 * Holds one app's id, name, popularity count and unit label, and converts them to and from the
 * protocol buffer wire format. clear() sets defaults, and writeTo() and computeSerializedSize()
 * handle only non-default fields under identical tests. mergeFrom() reads tags until the input
 * ends. GetHarvestRsp creates instances in bulk when it parses its repeated field 10.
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
 * Popularity that one distribution app brought to the live.
 */
public final class DistributedDetail extends MessageNano {
    public static volatile DistributedDetail[] _emptyArray;
    public String appid;
    public String name;
    /**
     * uint64 held in a long; counts past Long.MAX_VALUE read back negative.
     */
    public long popularity;
    public String unit;

    /**
     * Shared empty array that GetHarvestRsp uses as the default for its detail list, created once
     * under the library lock.
     */
    public static DistributedDetail[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DistributedDetail[0];
                }
            }
        }
        return _emptyArray;
    }

    public DistributedDetail() {
        clear();
    }

    /**
     * Strings reset to empty, not null, because the write path calls equals on them.
     */
    public DistributedDetail clear() {
        this.appid = "";
        this.name = "";
        this.popularity = 0L;
        this.unit = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.appid.equals("")) {
            output.writeString(1, this.appid);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        // Zero popularity is not written, so after parsing it cannot be told apart from a missing
        // value.
        if (this.popularity != 0L) {
            output.writeUInt64(3, this.popularity);
        }
        if (!this.unit.equals("")) {
            output.writeString(4, this.unit);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Uses the same conditions as writeTo; GetHarvestRsp relies on this size for each
        // element's length prefix.
        int size = super.computeSerializedSize();
        if (!this.appid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.appid);
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.popularity != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.popularity);
        }
        if (!this.unit.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.unit);
        }
        return size;
    }

    public static DistributedDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DistributedDetail(), data);
    }

    public static DistributedDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DistributedDetail().mergeFrom(input);
    }

    @Override
    public DistributedDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.appid = input.readString();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                // 24 is field 3 as a varint: 3 << 3 | 0.
                case 24:
                    this.popularity = input.readUInt64();
                    break;
                case 34:
                    this.unit = input.readString();
                    break;
                default:
                    // Unknown fields are skipped and not kept; false means an end-group tag ends
                    // this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
