/*
 * Protobuf nano message that pairs a string programId at field 1 with an int64 harvest at field 2;
 * it is the element type of the infos list in MGetHarvestRsp. Sizing, writing and merging use the
 * same field numbers, and fields at their default of "" or 0 are neither counted nor written.
 */
package com.tencent.protobuf.tliveHarvestSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProgramHarvest extends MessageNano
{
    /**
     * A lazily built, shared zero-length array. MGetHarvestRsp.clear uses it, so an empty list
     * needs no new allocation.
     */
    public static volatile ProgramHarvest[] _emptyArray;
    public String programId;
    public long harvest;
    
    public ProgramHarvest() {
        this.clear();
    }
    
    public static ProgramHarvest[] emptyArray() {
        if (ProgramHarvest._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ProgramHarvest._emptyArray == null) {
                    ProgramHarvest._emptyArray = new ProgramHarvest[0];
                }
            }
        }
        return ProgramHarvest._emptyArray;
    }
    
    public static ProgramHarvest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (ProgramHarvest)MessageNano.mergeFrom(new ProgramHarvest(), data);
    }
    
    /**
     * Restores the defaults and sets cachedSize to -1 so the next size query recomputes rather
     * than reusing a stale value.
     */
    public ProgramHarvest clear() {
        this.programId = "";
        this.harvest = 0L;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
        }
        if (this.harvest != 0L) {
            // int64 is written as a plain varint, so a negative harvest takes ten bytes, while a
            // value such as 100 takes one byte plus the tag byte.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.harvest);
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (!this.programId.equals("")) {
            output.writeString(1, this.programId);
        }
        if (this.harvest != 0L) {
            output.writeInt64(2, this.harvest);
        }
        super.writeTo(output);
    }
    
    public static ProgramHarvest parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new ProgramHarvest().mergeFrom(input);
    }
    
    @Override
    public ProgramHarvest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited type (1 << 3 | 2), and tag 16 is
                // field 2 as a varint (2 << 3 | 0). If a field repeats, the later value overwrites
                // the earlier one.
                case 10: {
                    this.programId = input.readString();
                    continue;
                }
                case 16: {
                    this.harvest = input.readInt64();
                    continue;
                }
                // Other tags are skipped, and a tag the library cannot skip ends the parse with
                // the fields read so far.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
}
