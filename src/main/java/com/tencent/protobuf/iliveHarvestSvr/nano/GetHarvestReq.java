package com.tencent.protobuf.iliveHarvestSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Asks for the harvest (summary) of a finished live.
 */
public final class GetHarvestReq extends MessageNano {
    public static volatile GetHarvestReq[] _emptyArray;
    /**
     * uint32 flag held as an int; any nonzero value is written.
     */
    public int isAnchor;
    public long roomid;
    public int subcmd;
    public int needAnchorInfo;
    /**
     * Sent as a fixed four-byte float; latitude and longitude each cost 5 bytes with their
     * one-byte tags when nonzero.
     */
    public float latitude;
    public float longitude;
    public String programId;

    /**
     * Lazy shared empty array, guarded by a second null check under the library lock.
     */
    public static GetHarvestReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetHarvestReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetHarvestReq() {
        clear();
    }

    /**
     * Zeroes every field and marks the cached size stale with -1; programId must stay non-null for
     * the equals test in writeTo.
     */
    public GetHarvestReq clear() {
        this.isAnchor = 0;
        this.roomid = 0L;
        this.subcmd = 0;
        this.needAnchorInfo = 0;
        this.latitude = 0F;
        this.longitude = 0F;
        this.programId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.isAnchor != 0) {
            output.writeUInt32(1, this.isAnchor);
        }
        if (this.roomid != 0L) {
            output.writeUInt64(2, this.roomid);
        }
        if (this.subcmd != 0) {
            output.writeUInt32(3, this.subcmd);
        }
        if (this.needAnchorInfo != 0) {
            output.writeUInt32(4, this.needAnchorInfo);
        }
        // Compares bits, not values: -0.0F has different bits from 0F and is written, and NaN is
        // written too; only positive zero is skipped.
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0F)) {
            output.writeFloat(5, this.latitude);
        }
        if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0F)) {
            output.writeFloat(6, this.longitude);
        }
        if (!this.programId.equals("")) {
            output.writeString(7, this.programId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must match writeTo test for test, or a nesting message would write a wrong length
        // prefix.
        int size = super.computeSerializedSize();
        if (this.isAnchor != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.isAnchor);
        }
        if (this.roomid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomid);
        }
        if (this.subcmd != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.subcmd);
        }
        if (this.needAnchorInfo != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.needAnchorInfo);
        }
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0F)) {
            size += CodedOutputByteBufferNano.computeFloatSize(5, this.latitude);
        }
        if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0F)) {
            size += CodedOutputByteBufferNano.computeFloatSize(6, this.longitude);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.programId);
        }
        return size;
    }

    public static GetHarvestReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetHarvestReq(), data);
    }

    public static GetHarvestReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetHarvestReq().mergeFrom(input);
    }

    @Override
    public GetHarvestReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends parsing.
                case 0:
                    return this;
                case 8:
                    this.isAnchor = input.readUInt32();
                    break;
                // 16 is field 2 as a varint: 2 << 3 | 0.
                case 16:
                    this.roomid = input.readUInt64();
                    break;
                case 24:
                    this.subcmd = input.readUInt32();
                    break;
                case 32:
                    this.needAnchorInfo = input.readUInt32();
                    break;
                // 45 is field 5 with wire type 5, a fixed 32-bit value: 5 << 3 | 5.
                case 45:
                    this.latitude = input.readFloat();
                    break;
                case 53:
                    this.longitude = input.readFloat();
                    break;
                // 58 is field 7, length-delimited: 7 << 3 | 2.
                case 58:
                    this.programId = input.readString();
                    break;
                default:
                    // Skips unknown fields without keeping them; a false return means an end-group
                    // tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
