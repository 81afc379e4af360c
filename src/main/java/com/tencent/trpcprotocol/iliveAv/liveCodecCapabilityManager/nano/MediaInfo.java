/*
 * Carries four unsigned 32-bit numbers as fields 1 to 4 of a protobuf nano message and converts
 * them to and from wire bytes. It follows the rule that zero is the default: clear sets every
 * field to 0, while computeSerializedSize and writeTo leave out each field that is 0 and emit the
 * rest in field-number order. mergeFrom only sets the fields whose tags it meets, so any field
 * missing from the input keeps its current value. A freshly parsed message therefore shows 0 for
 * each absent field.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MediaInfo extends MessageNano {
    public static volatile MediaInfo[] _emptyArray;
    /**
     * Values are unsigned on the wire but held in Java ints, so a wire value above
     * Integer.MAX_VALUE reads as negative; 0 stands for not set, because zero is never written.
     */
    public int maxFrameRate;
    public int maxLevel;
    public int maxLumaSamples;
    public int maxProfile;

    public MediaInfo() {
        clear();
    }

    public static MediaInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MediaInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MediaInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (MediaInfo) MessageNano.mergeFrom(new MediaInfo(), bytes);
    }

    public MediaInfo clear() {
        this.maxLumaSamples = 0;
        this.maxProfile = 0;
        this.maxLevel = 0;
        this.maxFrameRate = 0;
        // -1 tells the base class that the cached size must be computed again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int maxLumaSamples = this.maxLumaSamples;
        if (maxLumaSamples != 0) {
            // Each field costs one tag byte plus its varint; for example, 2073600 is below 2^21,
            // so its varint takes 3 bytes and the field takes 4.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, maxLumaSamples);
        }
        int maxProfile = this.maxProfile;
        if (maxProfile != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, maxProfile);
        }
        int maxLevel = this.maxLevel;
        if (maxLevel != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, maxLevel);
        }
        int maxFrameRate = this.maxFrameRate;
        // The last field is folded into the return, so a zero frame rate adds nothing.
        return maxFrameRate != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, maxFrameRate) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int maxLumaSamples = this.maxLumaSamples;
        if (maxLumaSamples != 0) {
            // The write order and the zero checks must match computeSerializedSize, or the cached
            // size would not equal the bytes actually written.
            codedOutputByteBufferNano.writeUInt32(1, maxLumaSamples);
        }
        int maxProfile = this.maxProfile;
        if (maxProfile != 0) {
            codedOutputByteBufferNano.writeUInt32(2, maxProfile);
        }
        int maxLevel = this.maxLevel;
        if (maxLevel != 0) {
            codedOutputByteBufferNano.writeUInt32(3, maxLevel);
        }
        int maxFrameRate = this.maxFrameRate;
        if (maxFrameRate != 0) {
            codedOutputByteBufferNano.writeUInt32(4, maxFrameRate);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public MediaInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Each tag is the field number shifted left by 3, OR'd with wire type 0 for varint, so 8,
        // 16, 24 and 32 are fields 1 to 4; tag 0 means the input is used up. A field that appears
        // twice keeps its last value.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 32) {
                            // Unknown fields are skipped rather than stored, so they are not kept
                            // when the message is written again; a false return (an end-group tag)
                            // stops parsing.
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            this.maxFrameRate = codedInputByteBufferNano.readUInt32();
                        }
                    } else {
                        this.maxLevel = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.maxProfile = codedInputByteBufferNano.readUInt32();
                }
            } else {
                this.maxLumaSamples = codedInputByteBufferNano.readUInt32();
            }
        }
    }

    public static MediaInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads from the buffer's current position until tag 0 or an end-group tag, and does not
        // check that the buffer is fully consumed.
        return new MediaInfo().mergeFrom(codedInputByteBufferNano);
    }
}
