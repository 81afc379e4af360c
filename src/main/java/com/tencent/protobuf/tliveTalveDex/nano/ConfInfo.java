/*
 * Protobuf nano message that carries four int64 settings, interval, minValue, maxValue and
 * pushLimit, at fields 1 to 4. Each is sent only when non-zero, so after parsing a zero setting
 * cannot be told apart from an absent one. computeSerializedSize and writeTo must stay in step
 * field for field, because the library sizes the output buffer from the first before calling the
 * second.
 */
package com.tencent.protobuf.tliveTalveDex.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ConfInfo extends MessageNano
{
    public static volatile ConfInfo[] _emptyArray;
    public long interval;
    public long minValue;
    public long maxValue;
    public long pushLimit;
    
    public ConfInfo() {
        this.clear();
    }
    
    /**
     * Double-checked lazy init: the unlocked test avoids the lock once the array exists, and the
     * second test inside the lock stops two threads from each creating one.
     */
    public static ConfInfo[] emptyArray() {
        if (ConfInfo._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ConfInfo._emptyArray == null) {
                    ConfInfo._emptyArray = new ConfInfo[0];
                }
            }
        }
        return ConfInfo._emptyArray;
    }
    
    public static ConfInfo parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (ConfInfo)MessageNano.mergeFrom(new ConfInfo(), data);
    }
    
    /**
     * Zeroes all four settings and sets cachedSize to -1 so a later size query does not return the
     * old length.
     */
    public ConfInfo clear() {
        this.interval = 0L;
        this.minValue = 0L;
        this.maxValue = 0L;
        this.pushLimit = 0L;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.interval != 0L) {
            // computeInt64Size counts the tag and the varint together. For example, an interval of
            // 300 costs 1 tag byte and 2 value bytes, 3 in total.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.interval);
        }
        if (this.minValue != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.minValue);
        }
        if (this.maxValue != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.maxValue);
        }
        if (this.pushLimit != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.pushLimit);
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.interval != 0L) {
            output.writeInt64(1, this.interval);
        }
        if (this.minValue != 0L) {
            output.writeInt64(2, this.minValue);
        }
        if (this.maxValue != 0L) {
            output.writeInt64(3, this.maxValue);
        }
        if (this.pushLimit != 0L) {
            output.writeInt64(4, this.pushLimit);
        }
        super.writeTo(output);
    }
    
    public static ConfInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new ConfInfo().mergeFrom(input);
    }
    
    @Override
    public ConfInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        // Reads tags until readTag returns 0 at the end of input. Tags 8, 16, 24 and 32 are fields
        // 1 to 4 with the varint type (field << 3), and the last value seen for a field wins.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.interval = input.readInt64();
                    continue;
                }
                case 16: {
                    this.minValue = input.readInt64();
                    continue;
                }
                case 24: {
                    this.maxValue = input.readInt64();
                    continue;
                }
                case 32: {
                    this.pushLimit = input.readInt64();
                    continue;
                }
                // An unknown tag is skipped, and if the library cannot skip it, the message is
                // returned as parsed so far.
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
