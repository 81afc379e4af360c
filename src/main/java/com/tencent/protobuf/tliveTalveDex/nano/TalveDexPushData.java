/*
 * Protobuf nano message with three int64 fields, total, interval and value (fields 1 to 3),
 * followed by a string programId at field 4. Zero numbers and an empty programId are left out both
 * when sizing and when writing. mergeFrom reverses the process, assigning fields by tag and
 * skipping others, so a message written here parses back to the same field values.
 */
package com.tencent.protobuf.tliveTalveDex.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TalveDexPushData extends MessageNano
{
    public static volatile TalveDexPushData[] _emptyArray;
    public long total;
    public long interval;
    public long value;
    public String programId;
    
    public TalveDexPushData() {
        this.clear();
    }
    
    /**
     * The array is created once and then shared; the volatile field and the second null test
     * inside the lock keep concurrent first calls from each building one.
     */
    public static TalveDexPushData[] emptyArray() {
        if (TalveDexPushData._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (TalveDexPushData._emptyArray == null) {
                    TalveDexPushData._emptyArray = new TalveDexPushData[0];
                }
            }
        }
        return TalveDexPushData._emptyArray;
    }
    
    public static TalveDexPushData parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (TalveDexPushData)MessageNano.mergeFrom(new TalveDexPushData(), data);
    }
    
    /**
     * Restores every field to its default and sets cachedSize to -1 so the next size query
     * recomputes.
     */
    public TalveDexPushData clear() {
        this.total = 0L;
        this.interval = 0L;
        this.value = 0L;
        this.programId = "";
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.total != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.total);
        }
        if (this.interval != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.interval);
        }
        if (this.value != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.value);
        }
        // programId is counted as a tag byte, a length varint and its UTF-8 bytes. For example,
        // "ab" costs 4 bytes.
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.programId);
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.total != 0L) {
            output.writeInt64(1, this.total);
        }
        if (this.interval != 0L) {
            output.writeInt64(2, this.interval);
        }
        if (this.value != 0L) {
            output.writeInt64(3, this.value);
        }
        if (!this.programId.equals("")) {
            output.writeString(4, this.programId);
        }
        super.writeTo(output);
    }
    
    public static TalveDexPushData parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new TalveDexPushData().mergeFrom(input);
    }
    
    @Override
    public TalveDexPushData mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Tags 8, 16 and 24 are fields 1 to 3 as varints, and tag 34 is field 4 with the
            // length-delimited type (4 << 3 | 2).
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.total = input.readInt64();
                    continue;
                }
                case 16: {
                    this.interval = input.readInt64();
                    continue;
                }
                case 24: {
                    this.value = input.readInt64();
                    continue;
                }
                case 34: {
                    this.programId = input.readString();
                    continue;
                }
                // Unknown tags are skipped, and if the library cannot skip one, parsing ends with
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
