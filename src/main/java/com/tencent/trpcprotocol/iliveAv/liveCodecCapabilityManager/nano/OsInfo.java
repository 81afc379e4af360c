/*
 * Carries six unsigned 32-bit numbers (two maximum dimensions, two luma dimensions and two frame
 * rates) as fields 1 to 6 of a protobuf nano message. clear zeroes them, computeSerializedSize
 * adds the size of each non-zero field, and writeTo emits those same fields in field-number order.
 * mergeFrom reads tags until the input ends and overwrites only the fields it sees, leaving the
 * others unchanged. Because zero is never written, decoding cannot tell a field set to 0 from an
 * absent one.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OsInfo extends MessageNano {
    /**
     * Lazily created shared zero-length array; volatile so the double-checked locking in
     * emptyArray never hands out a partly built reference.
     */
    public static volatile OsInfo[] _emptyArray;
    /**
     * Every field holds a uint32 in a Java int: values above Integer.MAX_VALUE appear negative
     * after parsing, and writing a negative value costs the full 5-byte varint.
     */
    public int lumaHeight;
    public int lumaWidth;
    public int maxFrameRate;
    /**
     * Field 6 on the wire, the last one written and read.
     */
    public int maxFrameRateFotMaxLuma;
    public int maxHeight;
    public int maxWidth;

    public OsInfo() {
        clear();
    }

    public static OsInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OsInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OsInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (OsInfo) MessageNano.mergeFrom(new OsInfo(), bytes);
    }

    public OsInfo clear() {
        this.maxWidth = 0;
        this.maxHeight = 0;
        this.lumaWidth = 0;
        this.lumaHeight = 0;
        this.maxFrameRate = 0;
        this.maxFrameRateFotMaxLuma = 0;
        // Resetting to -1 makes the next size query recompute instead of reusing a stale length.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int maxWidth = this.maxWidth;
        if (maxWidth != 0) {
            // Example: maxWidth 1920 lies between 128 and 16383, so it needs a 2-byte varint plus
            // a 1-byte tag, for 3 bytes in total.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, maxWidth);
        }
        int maxHeight = this.maxHeight;
        if (maxHeight != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, maxHeight);
        }
        int lumaWidth = this.lumaWidth;
        if (lumaWidth != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, lumaWidth);
        }
        int lumaHeight = this.lumaHeight;
        if (lumaHeight != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, lumaHeight);
        }
        int maxFrameRate = this.maxFrameRate;
        if (maxFrameRate != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, maxFrameRate);
        }
        int maxFrameRateFotMaxLuma = this.maxFrameRateFotMaxLuma;
        // The final field is added in the return; with all six fields zero, the result is whatever
        // the base class reports.
        return maxFrameRateFotMaxLuma != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(6, maxFrameRateFotMaxLuma) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int maxWidth = this.maxWidth;
        // The order and zero checks here must match computeSerializedSize exactly, since the
        // cached size is used to size the output.
        if (maxWidth != 0) {
            codedOutputByteBufferNano.writeUInt32(1, maxWidth);
        }
        int maxHeight = this.maxHeight;
        if (maxHeight != 0) {
            codedOutputByteBufferNano.writeUInt32(2, maxHeight);
        }
        int lumaWidth = this.lumaWidth;
        if (lumaWidth != 0) {
            codedOutputByteBufferNano.writeUInt32(3, lumaWidth);
        }
        int lumaHeight = this.lumaHeight;
        if (lumaHeight != 0) {
            codedOutputByteBufferNano.writeUInt32(4, lumaHeight);
        }
        int maxFrameRate = this.maxFrameRate;
        if (maxFrameRate != 0) {
            codedOutputByteBufferNano.writeUInt32(5, maxFrameRate);
        }
        int maxFrameRateFotMaxLuma = this.maxFrameRateFotMaxLuma;
        if (maxFrameRateFotMaxLuma != 0) {
            codedOutputByteBufferNano.writeUInt32(6, maxFrameRateFotMaxLuma);
        }
        // The base class write runs after all six fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public OsInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Tags are field number times 8 plus wire type 0 (varint): 8, 16, 24, 32, 40 and 48 map to
        // fields 1 to 6, and tag 0 marks the end of input. A field that repeats keeps its last
        // value.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 32) {
                            if (readTag != 40) {
                                if (readTag != 48) {
                                    // Unknown tags are skipped and dropped rather than stored;
                                    // parsing stops early when the skip reports an end-group tag.
                                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                        return this;
                                    }
                                } else {
                                    this.maxFrameRateFotMaxLuma = codedInputByteBufferNano.readUInt32();
                                }
                            } else {
                                this.maxFrameRate = codedInputByteBufferNano.readUInt32();
                            }
                        } else {
                            this.lumaHeight = codedInputByteBufferNano.readUInt32();
                        }
                    } else {
                        this.lumaWidth = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.maxHeight = codedInputByteBufferNano.readUInt32();
                }
            } else {
                this.maxWidth = codedInputByteBufferNano.readUInt32();
            }
        }
    }

    public static OsInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Starts from a cleared instance, so any field missing from the input stays 0.
        return new OsInfo().mergeFrom(codedInputByteBufferNano);
    }
}
