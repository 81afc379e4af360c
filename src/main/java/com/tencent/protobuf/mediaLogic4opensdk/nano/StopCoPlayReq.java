/*
 * Protobuf nano message with a uint32 isAll (field 1) and a repeated uint64 coPlayAnchor (field
 * 2). clear() sets defaults and marks the cached size stale, and computeSerializedSize() must
 * agree byte for byte with writeTo(). mergeFrom() accepts field 2 in either unpacked or packed
 * form and appends to whatever the array already holds.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StopCoPlayReq extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray(); it is volatile so that the double-checked
     * lock publishes a fully built array.
     */
    public static volatile StopCoPlayReq[] _emptyArray;
    public long[] coPlayAnchor;
    public int isAll;

    public static StopCoPlayReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StopCoPlayReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public StopCoPlayReq() {
        clear();
    }

    public StopCoPlayReq clear() {
        this.isAll = 0;
        this.coPlayAnchor = WireFormatNano.EMPTY_LONG_ARRAY;
        // A cachedSize of -1 forces the next size query to recompute.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Field 1 is counted even when isAll is 0, costing one tag byte plus one varint byte.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.isAll);
        if (this.coPlayAnchor != null && this.coPlayAnchor.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.coPlayAnchor.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.coPlayAnchor[i]);
            }
            // Each element has its own one-byte tag, hence length * 1; e.g. isAll=1 and {5, 300}
            // give 2 + (1 + 2) + 2 = 7 bytes.
            return size + dataSize + (this.coPlayAnchor.length * 1);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.isAll);
        if (this.coPlayAnchor != null && this.coPlayAnchor.length > 0) {
            for (int i = 0; i < this.coPlayAnchor.length; i++) {
                output.writeUInt64(2, this.coPlayAnchor[i]);
            }
        }
        super.writeTo(output);
    }

    public static StopCoPlayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StopCoPlayReq().mergeFrom(input);
    }

    public static StopCoPlayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StopCoPlayReq) MessageNano.mergeFrom(new StopCoPlayReq(), data);
    }

    public StopCoPlayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.isAll = input.readUInt32();
            } else if (tag == 16) {
                // Counts this element plus the run of tag-16 entries right after it, then rewinds
                // so they can be read below.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                int i = this.coPlayAnchor == null ? 0 : this.coPlayAnchor.length;
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.coPlayAnchor, 0, newArray, 0, i);
                }
                // Each pass reads a value, then consumes the next tag, which is known to be 16.
                // The last value is read outside the loop so that the tag after the run is left
                // for the outer readTag().
                while (i < newArray.length - 1) {
                    newArray[i] = input.readUInt64();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readUInt64();
                this.coPlayAnchor = newArray;
            } else if (tag == 18) {
                // Packed form is a length prefix followed by bare varints. They are counted under
                // the limit and read again after rewinding; a 3-byte payload holding 5 and 300
                // appends 2 elements.
                int limit = input.pushLimit(input.readRawVarint32());
                int arrayLength2 = 0;
                int pos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength2++;
                }
                input.rewindToPosition(pos);
                int i2 = this.coPlayAnchor == null ? 0 : this.coPlayAnchor.length;
                long[] newArray2 = new long[(i2 + arrayLength2)];
                if (i2 != 0) {
                    System.arraycopy(this.coPlayAnchor, 0, newArray2, 0, i2);
                }
                while (i2 < newArray2.length) {
                    newArray2[i2] = input.readUInt64();
                    i2++;
                }
                this.coPlayAnchor = newArray2;
                input.popLimit(limit);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
