/*
 * A plain nano message carrying two 64-bit ids and two 32-bit level numbers as public fields that
 * callers set directly before serializing. writeTo and computeSerializedSize must skip exactly the
 * same zero-valued fields, so that the written bytes match the cached size. mergeFrom reads the
 * fields back by tag and leaves any absent field at the zero that clear() set.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Tells the stream control that the anchor changed the stream level.
 */
public final class AnchorGearChangeReq extends MessageNano {
    /**
     * A shared zero-length array, created once under the library's lazy-init lock; volatile so
     * that the double-checked read in emptyArray sees the fully built array.
     */
    public static volatile AnchorGearChangeReq[] _emptyArray;
    public long anchorId;
    public long roomId;
    public int oldLevel;
    public int newLevel;

    public static AnchorGearChangeReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorGearChangeReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public AnchorGearChangeReq() {
        clear();
    }

    public AnchorGearChangeReq clear() {
        this.anchorId = 0L;
        this.roomId = 0L;
        this.oldLevel = 0;
        this.newLevel = 0;
        // -1 marks the serialized size as not yet computed, so the next size query recomputes it
        // instead of reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default and is not written; a reader that finds no field 1 keeps the 0 from
        // clear(), so the round trip gives the same values.
        if (this.anchorId != 0L) {
            output.writeUInt64(1, this.anchorId);
        }
        if (this.roomId != 0L) {
            output.writeUInt64(2, this.roomId);
        }
        if (this.oldLevel != 0) {
            output.writeUInt32(3, this.oldLevel);
        }
        if (this.newLevel != 0) {
            output.writeUInt32(4, this.newLevel);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each present field costs its tag byte plus its varint: for example, anchorId = 300 adds
        // 1 + 2 = 3 bytes.
        if (this.anchorId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorId);
        }
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
        }
        if (this.oldLevel != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.oldLevel);
        }
        if (this.newLevel != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.newLevel);
        }
        return size;
    }

    public static AnchorGearChangeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorGearChangeReq(), data);
    }

    public static AnchorGearChangeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AnchorGearChangeReq().mergeFrom(input);
    }

    @Override
    public AnchorGearChangeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type, so 8, 16, 24 and 32 are fields
            // 1 to 4 as varints (type 0); tag 0 means the input is used up.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.anchorId = input.readUInt64();
                    break;
                case 16:
                    this.roomId = input.readUInt64();
                    break;
                case 24:
                    this.oldLevel = input.readUInt32();
                    break;
                case 32:
                    this.newLevel = input.readUInt32();
                    break;
                default:
                    // Any other tag is skipped; a false result ends parsing and returns the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
