/*
 * Protobuf nano message that holds two int64 values, lastTime at field 1 and lastTotal at field 2.
 * Both are written only when non-zero and read back by tag, and unknown tags are skipped.
 */
package com.tencent.protobuf.tliveTalveDex.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TalveDexData extends MessageNano
{
    public static volatile TalveDexData[] _emptyArray;
    public long lastTime;
    public long lastTotal;
    
    public TalveDexData() {
        this.clear();
    }
    
    /**
     * Builds the shared empty array once, under the library's lock, and returns the same instance
     * afterwards.
     */
    public static TalveDexData[] emptyArray() {
        if (TalveDexData._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (TalveDexData._emptyArray == null) {
                    TalveDexData._emptyArray = new TalveDexData[0];
                }
            }
        }
        return TalveDexData._emptyArray;
    }
    
    public static TalveDexData parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (TalveDexData)MessageNano.mergeFrom(new TalveDexData(), data);
    }
    
    /**
     * Zeroes both values and sets cachedSize to -1 so a stale size is not reused.
     */
    public TalveDexData clear() {
        this.lastTime = 0L;
        this.lastTotal = 0L;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        // Adds the size of each non-zero field to the base size. For example, a lastTime of 1 with
        // a lastTotal of 0 gives 2 bytes: one tag byte and one value byte.
        int size = super.computeSerializedSize();
        if (this.lastTime != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.lastTime);
        }
        if (this.lastTotal != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.lastTotal);
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.lastTime != 0L) {
            output.writeInt64(1, this.lastTime);
        }
        if (this.lastTotal != 0L) {
            output.writeInt64(2, this.lastTotal);
        }
        super.writeTo(output);
    }
    
    public static TalveDexData parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new TalveDexData().mergeFrom(input);
    }
    
    @Override
    public TalveDexData mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tags 8 and 16 are fields 1 and 2 as varints (field << 3), and a repeated tag
                // overwrites the earlier value.
                case 8: {
                    this.lastTime = input.readInt64();
                    continue;
                }
                case 16: {
                    this.lastTotal = input.readInt64();
                    continue;
                }
                // Any other tag is skipped, and a tag that cannot be skipped stops parsing and
                // returns the message.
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
