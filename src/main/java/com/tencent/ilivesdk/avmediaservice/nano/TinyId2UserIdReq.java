/*
 * Nano protocol-buffer message carrying a repeated unsigned 64-bit list, targetTinyid, as field 1
 * and an unsigned 32-bit sdkappid as field 2. writeTo emits each id as its own tagged varint, the
 * unpacked form, and writes sdkappid only when it is non-zero. computeSerializedSize must count
 * exactly those bytes. mergeFrom accepts both the unpacked and the packed encoding of field 1 and
 * appends the decoded ids after any it already holds rather than replacing them.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TinyId2UserIdReq extends MessageNano {
    public static volatile TinyId2UserIdReq[] _emptyArray;
    public int sdkappid;
    public long[] targetTinyid;

    public static TinyId2UserIdReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TinyId2UserIdReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public TinyId2UserIdReq() {
        clear();
    }

    public TinyId2UserIdReq clear() {
        // Starts from the library's empty long array rather than null, so an empty list simply has
        // length zero.
        this.targetTinyid = WireFormatNano.EMPTY_LONG_ARRAY;
        this.sdkappid = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!(this.targetTinyid == null || this.targetTinyid.length <= 0)) {
            int i = 0;
            for (long tinyId : this.targetTinyid) {
                i += CodedOutputByteBufferNano.computeUInt64SizeNoTag(tinyId);
            }
            // Each id costs its varint length plus a one-byte tag, since field 1's tag fits in one
            // byte. For ids {5, 300} that is (1 + 2) + 2 = 5 bytes.
            computeSerializedSize = (computeSerializedSize + i) + (this.targetTinyid.length * 1);
        }
        int sdkappid = this.sdkappid;
        // A zero sdkappid is left out, matching writeTo.
        return sdkappid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, sdkappid) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.targetTinyid != null && this.targetTinyid.length > 0) {
            int i = 0;
            while (true) {
                long[] ids = this.targetTinyid;
                if (i >= ids.length) {
                    break;
                }
                // Ids are written one tagged value at a time and never in packed form, so the tag
                // 8 path in mergeFrom is the one that reads this writer's output.
                codedOutputByteBufferNano.writeUInt64(1, ids[i]);
                i++;
            }
        }
        int sdkappid = this.sdkappid;
        if (sdkappid != 0) {
            codedOutputByteBufferNano.writeUInt32(2, sdkappid);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public TinyId2UserIdReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 8) {
                    // Tag 10 is field 1 as a length-delimited packed run. The pushed limit
                    // confines reads to the run, a first pass counts its varints, and the rewind
                    // returns to the run's start. A second pass then fills an array sized for the
                    // old values plus the new ones.
                    if (readTag == 10) {
                        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                        int position = codedInputByteBufferNano.getPosition();
                        // readTag is reused from here on as the count of packed values.
                        readTag = 0;
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            codedInputByteBufferNano.readUInt64();
                            readTag++;
                        }
                        codedInputByteBufferNano.rewindToPosition(position);
                        long[] current = this.targetTinyid;
                        int length = current == null ? 0 : current.length;
                        int newLength = readTag + length;
                        long[] merged = new long[newLength];
                        if (length != 0) {
                            System.arraycopy(this.targetTinyid, 0, merged, 0, length);
                        }
                        while (length < merged.length) {
                            merged[length] = codedInputByteBufferNano.readUInt64();
                            length++;
                        }
                        this.targetTinyid = merged;
                        // Restores the enclosing limit so that tags after the packed run can be
                        // read.
                        codedInputByteBufferNano.popLimit(pushLimit);
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Tag 8 is one unpacked value. getRepeatedFieldArrayLength counts this entry
                    // and any tag-8 entries directly after it, then rewinds, so the array can be
                    // sized at once; three consecutive entries give 3.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 8);
                    long[] current = this.targetTinyid;
                    int length = current == null ? 0 : current.length;
                    int newLength = repeatedFieldArrayLength + length;
                    long[] merged = new long[newLength];
                    if (length != 0) {
                        System.arraycopy(this.targetTinyid, 0, merged, 0, length);
                    }
                    // Every value except the last is followed by reading the next tag 8. The last
                    // value is read after the loop, so the tag of whatever follows is left for the
                    // outer readTag. With 1 held id and 3 incoming, slots 1 and 2 are filled in
                    // the loop and slot 3 after it.
                    while (length < merged.length - 1) {
                        merged[length] = codedInputByteBufferNano.readUInt64();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    merged[length] = codedInputByteBufferNano.readUInt64();
                    this.targetTinyid = merged;
                }
            } else {
                return this;
            }
        }
    }

    public static TinyId2UserIdReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (TinyId2UserIdReq) MessageNano.mergeFrom(new TinyId2UserIdReq(), bytes);
    }

    public static TinyId2UserIdReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new TinyId2UserIdReq().mergeFrom(codedInputByteBufferNano);
    }
}
