/*
 * Holds four int32 fields of one protobuf message and converts them to and from the nano wire
 * format. A field equal to zero is neither sized nor written, so it is absent on the wire and
 * reads back as the zero that clear sets. computeSerializedSize and writeTo test the same
 * conditions, so the size computed first matches the bytes written. mergeFrom overwrites each
 * field with the last value read for its tag.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GearInfo extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray under the library lock; volatile so
     * the double-checked read sees a fully built array.
     */
    public static volatile GearInfo[] _emptyArray;
    // 档位等级
    public int level;
    // 码率
    public int bitrate;
    public int pixelsX;
    public int pixelsY;

    public GearInfo() {
        clear();
    }

    public static GearInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GearInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Sets cachedSize to -1 so a size cached before the reset is not reused.
     */
    public GearInfo clear() {
        this.level = 0;
        this.bitrate = 0;
        this.pixelsX = 0;
        this.pixelsY = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: level 3 and bitrate 1500 with the other fields zero give field 1 one tag byte
        // plus one value byte, and field 2 one tag byte plus a two-byte varint for 1500, so 5
        // bytes in total.
        int size = super.computeSerializedSize();
        if (this.level != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.level);
        }
        if (this.bitrate != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.bitrate);
        }
        if (this.pixelsX != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.pixelsX);
        }
        if (this.pixelsY != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.pixelsY);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.level != 0) {
            output.writeInt32(1, this.level);
        }
        if (this.bitrate != 0) {
            output.writeInt32(2, this.bitrate);
        }
        if (this.pixelsX != 0) {
            output.writeInt32(3, this.pixelsX);
        }
        if (this.pixelsY != 0) {
            output.writeInt32(4, this.pixelsY);
        }
        super.writeTo(output);
    }

    @Override
    public GearInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // Each tag is the field number times eight plus the wire type, so 8, 16, 24 and 32 are
            // fields 1 to 4 as varints; 0 means the input is exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            // Other tags are skipped; if parseUnknownField returns false, as for
                            // an end-group tag, parsing stops and keeps the fields read so far.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.pixelsY = input.readInt32();
                        }
                    } else {
                        this.pixelsX = input.readInt32();
                    }
                } else {
                    this.bitrate = input.readInt32();
                }
            } else {
                this.level = input.readInt32();
            }
        }
    }

    public static GearInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GearInfo) MessageNano.mergeFrom(new GearInfo(), data);
    }

    public static GearInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new GearInfo().mergeFrom(input);
    }
}
