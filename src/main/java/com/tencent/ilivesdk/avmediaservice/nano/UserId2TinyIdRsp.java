/*
 * Holds a response with a signed result code and two repeated unsigned 64-bit id lists, and
 * converts it to and from the protobuf nano wire format. The constructor runs clear(), writeTo()
 * emits fields in field-number order, and computeSerializedSize() must count exactly the bytes
 * writeTo() produces. mergeFrom() reads tags until end of input and appends to the id arrays, so
 * repeated merges accumulate. It accepts each list either as separate varint entries or as one
 * packed block.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserId2TinyIdRsp extends MessageNano {
    /**
     * Shared zero-length array created lazily by emptyArray(); volatile so a thread that sees it
     * non-null also sees the fully built array.
     */
    public static volatile UserId2TinyIdRsp[] _emptyArray;
    public long[] tinyid;
    public long[] userid;
    public int result;

    /**
     * Returns one shared empty array; the second null check inside the lock keeps two racing
     * threads from each creating one.
     */
    public static UserId2TinyIdRsp[] emptyArray() {
        if (UserId2TinyIdRsp._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UserId2TinyIdRsp._emptyArray == null) {
                    UserId2TinyIdRsp._emptyArray = new UserId2TinyIdRsp[0];
                }
            }
        }
        return UserId2TinyIdRsp._emptyArray;
    }

    public UserId2TinyIdRsp() {
        this.clear();
    }

    public UserId2TinyIdRsp clear() {
        this.result = 0;
        this.userid = WireFormatNano.EMPTY_LONG_ARRAY;
        this.tinyid = WireFormatNano.EMPTY_LONG_ARRAY;
        // -1 marks the cached serialized size as not yet computed, so MessageNano recomputes it
        // after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // A zero result is left off the wire; a reader that never sees field 1 keeps the 0 set by
        // clear().
        if (this.result != 0) {
            output.writeInt32(1, this.result);
        }
        // Each id is written as its own tagged varint (unpacked form), although mergeFrom() also
        // reads the packed form.
        if (this.tinyid != null && this.tinyid.length > 0) {
            for (int i = 0; i < this.tinyid.length; ++i) {
                output.writeUInt64(2, this.tinyid[i]);
            }
        }
        if (this.userid != null && this.userid.length > 0) {
            for (int i = 0; i < this.userid.length; ++i) {
                output.writeUInt64(3, this.userid[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        if (this.tinyid != null && this.tinyid.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.tinyid.length; ++i) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.tinyid[i]);
            }
            // Each unpacked entry carries its own tag, and the tags for fields 2 and 3 fit in one
            // byte, hence one extra byte per element; e.g. tinyid {5, 300} gives 1 + 2 data bytes
            // plus 2 tag bytes = 5.
            size = size + dataSize + 1 * this.tinyid.length;
        }
        if (this.userid != null && this.userid.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.userid.length; ++i) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.userid[i]);
            }
            size = size + dataSize + 1 * this.userid.length;
        }
        return size;
    }

    @Override
    public UserId2TinyIdRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
            // as a varint, 16 and 24 are fields 2 and 3 as varints, and 18 and 26 are the same
            // fields packed as length-delimited blocks; 0 means end of input.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.result = input.readInt32();
                    continue;
                }
                case 16: {
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-16 entries,
                    // including the one whose tag was just read, then rewinds the input, so the
                    // array is sized once.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    final int i = (this.tinyid == null) ? 0 : this.tinyid.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.tinyid, 0, newArray, 0, i);
                    }
                    // Every value but the last is followed by a tag known to be 16, which is
                    // consumed here; the last value's following tag is left for the outer loop.
                    // E.g. 2 existing ids and a run of 3 give an array of 5, with indices 2 and 3
                    // filled here and 4 below.
                    for (int j = i; j < newArray.length - 1; ++j) {
                        newArray[j] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = input.readUInt64();
                    this.tinyid = newArray;
                    continue;
                }
                case 18: {
                    // Packed form: the varint length bounds the block through pushLimit, the
                    // values are first read only to count them, then the position is rewound and
                    // they are read again into the grown array.
                    final int length = input.readRawVarint32();
                    final int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    final int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        ++arrayLength;
                    }
                    input.rewindToPosition(startPos);
                    int i = (this.tinyid == null) ? 0 : this.tinyid.length;
                    final long[] newArray2 = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.tinyid, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length) {
                        newArray2[i] = input.readUInt64();
                        ++i;
                    }
                    this.tinyid = newArray2;
                    // Restores the enclosing limit so parsing continues after the packed block.
                    input.popLimit(limit);
                    continue;
                }
                case 24: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    final int i = (this.userid == null) ? 0 : this.userid.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userid, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length - 1; ++j) {
                        newArray[j] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = input.readUInt64();
                    this.userid = newArray;
                    continue;
                }
                case 26: {
                    final int length = input.readRawVarint32();
                    final int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    final int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        ++arrayLength;
                    }
                    input.rewindToPosition(startPos);
                    int i = (this.userid == null) ? 0 : this.userid.length;
                    final long[] newArray2 = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userid, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length) {
                        newArray2[i] = input.readUInt64();
                        ++i;
                    }
                    this.userid = newArray2;
                    input.popLimit(limit);
                    continue;
                }
                default: {
                    // Unknown fields are skipped; parseUnknownField returns false on an end-group
                    // tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance; malformed data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static UserId2TinyIdRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserId2TinyIdRsp) MessageNano.mergeFrom(new UserId2TinyIdRsp(), data);
    }

    public static UserId2TinyIdRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new UserId2TinyIdRsp().mergeFrom(input);
    }
}
