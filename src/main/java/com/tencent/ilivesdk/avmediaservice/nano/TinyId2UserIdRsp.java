/*
 * Nano protocol-buffer message holding a signed 32-bit result as field 1 and two repeated unsigned
 * 64-bit lists, userid as field 2 and tinyid as field 3. writeTo emits result only when it is
 * non-zero, then each list element as its own tagged varint, userid before tinyid.
 * computeSerializedSize adds up the same bytes. mergeFrom reads each list in both unpacked and
 * packed form and appends to what it already holds, so two runs of the same field are joined,
 * while result keeps the last value read.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TinyId2UserIdRsp extends MessageNano {
    public static volatile TinyId2UserIdRsp[] _emptyArray;
    public int result;
    public long[] tinyid;
    public long[] userid;

    public static TinyId2UserIdRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TinyId2UserIdRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public TinyId2UserIdRsp() {
        clear();
    }

    public TinyId2UserIdRsp clear() {
        this.result = 0;
        // Both lists start out on the same empty array. mergeFrom never writes into an array it
        // holds; it builds a new array and assigns it.
        long[] empty = WireFormatNano.EMPTY_LONG_ARRAY;
        this.tinyid = empty;
        this.userid = empty;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int i = this.result;
        if (i != 0) {
            // int32 is encoded as a varint of the sign-extended value, so a negative result costs
            // ten bytes plus its tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        long[] ids;
        int j;
        if (!(this.userid == null || this.userid.length <= 0)) {
            j = 0;
            for (long userId : this.userid) {
                j += CodedOutputByteBufferNano.computeUInt64SizeNoTag(userId);
            }
            // Each element costs its varint size plus one tag byte. For example, userid {1, 2, 3}
            // adds 3 + 3 = 6 bytes.
            computeSerializedSize = (computeSerializedSize + j) + (this.userid.length * 1);
        }
        if (this.tinyid == null || this.tinyid.length <= 0) {
            return computeSerializedSize;
        }
        // i is reused here as the sum of tinyid value bytes, since result's size has already been
        // added.
        j = 0;
        i = 0;
        while (true) {
            ids = this.tinyid;
            if (j >= ids.length) {
                break;
            }
            i += CodedOutputByteBufferNano.computeUInt64SizeNoTag(ids[j]);
            j++;
        }
        // After the loop, ids refers to tinyid, so its length gives one tag byte per element.
        return (computeSerializedSize + i) + (ids.length * 1);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = this.result;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(1, i);
        }
        long[] ids;
        int j;
        // Field 2 values are written before field 3 values, each list in array order.
        if (this.userid != null && this.userid.length > 0) {
            j = 0;
            while (true) {
                ids = this.userid;
                if (j >= ids.length) {
                    break;
                }
                codedOutputByteBufferNano.writeUInt64(2, ids[j]);
                j++;
            }
        }
        if (this.tinyid != null && this.tinyid.length > 0) {
            i = 0;
            while (true) {
                ids = this.tinyid;
                if (i >= ids.length) {
                    break;
                }
                codedOutputByteBufferNano.writeUInt64(3, ids[i]);
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public TinyId2UserIdRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            int length;
            if (readTag != 0) {
                if (readTag != 8) {
                    // Tag 16 is one unpacked userid value (field 2, wire type 0).
                    // getRepeatedFieldArrayLength counts this entry and the tag-16 entries
                    // directly after it, then rewinds, so the array is sized once for the old
                    // values plus the new ones.
                    if (readTag == 16) {
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 16);
                        length = this.userid == null ? 0 : this.userid.length;
                        long[] merged = new long[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(this.userid, 0, merged, 0, length);
                        }
                        // Reads each value and then the next tag 16, except for the last value,
                        // which is read after the loop so the following tag is left for the outer
                        // readTag. With 2 held and 3 incoming, merged has 5 slots: slots 2 and 3
                        // are filled in the loop and slot 4 after it.
                        while (length < merged.length - 1) {
                            merged[length] = codedInputByteBufferNano.readUInt64();
                            codedInputByteBufferNano.readTag();
                            length++;
                        }
                        merged[length] = codedInputByteBufferNano.readUInt64();
                        this.userid = merged;
                    } else if (readTag == 18) {
                        // Tag 18 is userid packed. Under a pushed limit, a first pass counts the
                        // varints, the rewind returns to the start of the run, and a second pass
                        // decodes them after the existing values.
                        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                        int position = codedInputByteBufferNano.getPosition();
                        // readTag doubles from here as the count of packed elements.
                        readTag = 0;
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            codedInputByteBufferNano.readUInt64();
                            readTag++;
                        }
                        codedInputByteBufferNano.rewindToPosition(position);
                        long[] current = this.userid;
                        length = current == null ? 0 : current.length;
                        long[] merged = new long[(length + readTag)];
                        if (length != 0) {
                            System.arraycopy(this.userid, 0, merged, 0, length);
                        }
                        while (length < merged.length) {
                            merged[length] = codedInputByteBufferNano.readUInt64();
                            length++;
                        }
                        this.userid = merged;
                        // Popping the limit restores the enclosing bound so that reading continues
                        // after the run.
                        codedInputByteBufferNano.popLimit(pushLimit);
                    } else if (readTag == 24) {
                        // Tag 24 reads unpacked tinyid values the same way tag 16 reads userid.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 24);
                        length = this.tinyid == null ? 0 : this.tinyid.length;
                        long[] merged = new long[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(this.tinyid, 0, merged, 0, length);
                        }
                        while (length < merged.length - 1) {
                            merged[length] = codedInputByteBufferNano.readUInt64();
                            codedInputByteBufferNano.readTag();
                            length++;
                        }
                        merged[length] = codedInputByteBufferNano.readUInt64();
                        this.tinyid = merged;
                    } else if (readTag == 26) {
                        // Tag 26 reads packed tinyid values the same way tag 18 reads userid.
                        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                        int position = codedInputByteBufferNano.getPosition();
                        readTag = 0;
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            codedInputByteBufferNano.readUInt64();
                            readTag++;
                        }
                        codedInputByteBufferNano.rewindToPosition(position);
                        long[] current = this.tinyid;
                        length = current == null ? 0 : current.length;
                        long[] merged = new long[(length + readTag)];
                        if (length != 0) {
                            System.arraycopy(this.tinyid, 0, merged, 0, length);
                        }
                        while (length < merged.length) {
                            merged[length] = codedInputByteBufferNano.readUInt64();
                            length++;
                        }
                        this.tinyid = merged;
                        codedInputByteBufferNano.popLimit(pushLimit);
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Tag 8 is result (field 1, varint), and a later value overwrites an earlier
                    // one.
                    this.result = codedInputByteBufferNano.readInt32();
                }
            } else {
                return this;
            }
        }
    }

    public static TinyId2UserIdRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (TinyId2UserIdRsp) MessageNano.mergeFrom(new TinyId2UserIdRsp(), bytes);
    }

    public static TinyId2UserIdRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new TinyId2UserIdRsp().mergeFrom(codedInputByteBufferNano);
    }
}
